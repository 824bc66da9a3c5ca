// Stand-in for androidx.databinding.DataBindingComponent, which data binding generates per app;
// this app declares no binding adapters, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
