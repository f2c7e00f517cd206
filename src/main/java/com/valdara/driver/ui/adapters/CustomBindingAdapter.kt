/*
 * Supplies static data-binding adapters that layout XML attributes resolve to: a visibility
 * toggle, Glide image loading with optional circular cropping, linking tabs to a pager, a floating
 * button icon setter and an EditText error setter. Each method keeps no state of its own and runs
 * whenever the bound expression for its attribute changes.
 */
package com.valdara.driver.ui.adapters

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.valdara.driver.R
import com.valdara.driver.utils.ImageUtils

class CustomBindingAdapter {

    companion object {

        /**
         * True hides the view with GONE, so it also takes no layout space; false makes it visible
         * again.
         */
        @JvmStatic
        @BindingAdapter(value = ["visibleGone"])
        fun showHide(view: View, isGone: Boolean) {
            view.visibility = if (isGone) View.GONE else View.VISIBLE
        }

        /**
         * Both attributes are optional. When rounded is true, a null or empty path falls back to
         * the ic_diff_image drawable, circle-cropped like a real image, rather than loading
         * nothing.
         */
        @JvmStatic
        @BindingAdapter(value = ["imageUri", "rounded"], requireAll = false)
        fun setImageUri(imageView: ImageView, uri: String?, rounded: Boolean = true) {

            val path: String? = ImageUtils.instance.getPath(uri)

            if (rounded) {

                if (path.isNullOrEmpty()) {

                    Glide
                            .with(imageView.context)
                            .load(R.drawable.ic_diff_image)
                            .placeholder(R.drawable.cirlce_with_boarder)
                            .dontAnimate()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView)
                } else {

                    Glide
                            .with(imageView.context)
                            .load(path)
                            .centerCrop()
                            .placeholder(R.drawable.cirlce_with_boarder)
                            .dontAnimate()
                            .apply(RequestOptions.circleCropTransform())
                            .into(imageView)
                }
                // Returning here keeps the square, centre-cropped load below from replacing the
                // circular request already sent to the same view.
                return
            }

            // Non-rounded case: the path is loaded as given, centre-cropped, with no placeholder.
            Glide
                    .with(imageView.context)
                    .load(path)
                    .centerCrop()
                    .dontAnimate()
                    .into(imageView)
        }

        @JvmStatic
        @BindingAdapter(value = ["pager"])
        fun bindViewPagerTabs(view: TabLayout, pagerView: ViewPager) {
            // Passing true lets the tabs refresh their contents when the pager's adapter content
            // changes.
            view.setupWithViewPager(pagerView, true)

        }

        @JvmStatic
        @BindingAdapter(value = ["svg"], requireAll = false)
        fun setFloatingSvg(button: FloatingActionButton, res: Int) {
            button.setImageResource(res)
        }

        @JvmStatic
        @BindingAdapter("errorText")
        fun setError(view: EditText, errorMessage: String?) {
            // A null message clears the error shown on the field.
            view.error = errorMessage
        }


    }


}
