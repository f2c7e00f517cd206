/*
 * Contract for list items exposing mutable selected and selectable flags.
 */
package com.valdara.driver.models

interface ItemSelectable {
    var isSelected: Boolean
    var canSelect: Boolean
}
