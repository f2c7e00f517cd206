/*
 * Fuel types, each carrying a fixed integer code from 1 to 3.
 */
package com.valdara.driver.models

enum class FuelType(val type: Int) {
    PETROL(1),
    DIESEL(2),
    OTHER(3);
}
