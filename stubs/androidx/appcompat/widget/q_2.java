// Stand-in for an appcompat widget's keyboard hider: implementers offer hideKeyboard; it declares nothing.
package androidx.appcompat.widget;

public interface q_2 {
}
