/*
 * Adds nothing to BaseViewModel and holds no state or methods of its own.
 */
package com.valdara.driver.viewmodel

import com.qaptive.base.viewmodel.BaseViewModel

class CheckListViewModel : BaseViewModel() {
}
