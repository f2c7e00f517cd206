/*
 * Exposes the six views of the trip list row as public final fields and holds two bindable values,
 * the click callback and the trip. The getters return the protected fields directly, while setTrip
 * and setCallback are abstract and left to a concrete subclass. Rows are created through inflate
 * or attached to an existing view through bind, and every path resolves R.layout.trip_list_item.
 */
package com.valdara.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdara.driver.R;
import com.valdara.driver.models.TripDetails;
import com.qaptive.base.ui.adapters.ItemClickCallBack;
import com.qaptive.base.ui.customviews.IconView;

public abstract class TripListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView adhocRejection;

  @NonNull
  public final IconView icon;

  @NonNull
  public final IconView iconText;

  @NonNull
  public final TextView routName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  /**
   * Only stored and returned here. How a row click reaches it is decided by the subclass's
   * setCallback and binding pass.
   */
  @Bindable
  protected ItemClickCallBack mCallback;

  @Bindable
  protected TripDetails mTrip;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected TripListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView adhocRejection, IconView icon, IconView iconText, TextView routName,
      TextView textView, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adhocRejection = adhocRejection;
    this.icon = icon;
    this.iconText = iconText;
    this.routName = routName;
    this.textView = textView;
    this.time = time;
  }

  public abstract void setCallback(@Nullable ItemClickCallBack callback);

  @Nullable
  public ItemClickCallBack getCallback() {
    return mCallback;
  }

  public abstract void setTrip(@Nullable TripDetails trip);

  @Nullable
  public TripDetails getTrip() {
    return mTrip;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component, so callers
   * need not supply one.
   */
  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row comes back detached from any list.
   */
  @NonNull
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TripListItemBinding>inflateInternal(inflater, R.layout.trip_list_item, null, false, component);
  }

  /**
   * For a row view already inflated from trip_list_item. The cast in the next overload assumes
   * that layout.
   */
  public static TripListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TripListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TripListItemBinding)bind(component, view, R.layout.trip_list_item);
  }
}
