package androidx.databinding;

/** Written by hand in place of the data-binding compiler's output: the runtime's signatures use it. */
public interface DataBindingComponent {
}
