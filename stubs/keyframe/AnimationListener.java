// Stand-in for the animation library's animation listener.
package keyframe;

public interface AnimationListener {
    void onValueChanged();
}
