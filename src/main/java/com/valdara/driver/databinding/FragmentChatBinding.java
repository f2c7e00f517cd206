/*
 * Provides typed access to the send button, message field and message list of fragment_chat, plus
 * two bindable values: a ChatViewModel and a ChatAdapter. The subclass fills the abstract setters,
 * marking each value dirty and scheduling a rebind; the getters return the last value set. The
 * static inflate and bind methods resolve to R.layout.fragment_chat, so the library returns the
 * matching subclass.
 */
package com.valdara.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for fragment_chat: the message list, the text field and the send button.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
    /**
     * Exposed as a field only; the subclass writes nothing to it.
     */
    @NonNull
    public final android.widget.Button btnSend;
    /**
     * Found by id in the subclass and never updated by a binding expression.
     */
    @NonNull
    public final android.widget.EditText etMessage;
    /**
     * Receives the adapter from the subclass on each adapter change or full refresh.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Stored and returned by getViewModel, but setting it changes no view.
     */
    @Bindable
    protected com.valdara.driver.viewmodel.ChatViewModel mViewModel;
    @Bindable
    protected com.valdara.driver.ui.adapters.ChatAdapter mAdapter;

    /**
     * _localFieldCount is 0, so nothing inside the view model is observed.
     */
    protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSend
        , android.widget.EditText etMessage
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSend = btnSend;
        this.etMessage = etMessage;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.valdara.driver.viewmodel.ChatViewModel viewModel);
    @Nullable
    public com.valdara.driver.viewmodel.ChatViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Null is passed through to the list on the next pass.
     */
    public abstract void setAdapter(@Nullable com.valdara.driver.ui.adapters.ChatAdapter adapter);
    @Nullable
    public com.valdara.driver.ui.adapters.ChatAdapter getAdapter() {
        return mAdapter;
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Default component; the view is attached to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_chat, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent, so the returned root is left detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentChatBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, com.valdara.driver.R.layout.fragment_chat, null, false, component);
    }
    public static FragmentChatBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from fragment_chat.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentChatBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentChatBinding)bind(component, view, com.valdara.driver.R.layout.fragment_chat);
    }
}
