// Stands in for the interface the data-binding compiler generates for the app (no instance
// binding adapters are used, so it declares no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
