package com.qaptive.base.models

import android.os.Bundle
import androidx.annotation.IdRes

/**
 * A navigation to a destination or action id, with optional arguments.
 */
data class NavigationModel(@param:IdRes val id: Int, val bundle: Bundle? = null)
