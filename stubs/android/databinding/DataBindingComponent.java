// Stand-in for the Android data-binding runtime (android.databinding, 3.1.x API): the app's binding component, which holds no instance adapters.
package android.databinding;

public interface DataBindingComponent {
}
