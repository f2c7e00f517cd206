package androidx.databinding;

/**
 * Stands in for the component interface the data-binding compiler generates per app. The app's
 * binding adapters are all static, so it declares no getters.
 */
public interface DataBindingComponent {
}
