// Stand-in for the animation library's composition layer.
package layers;

public final class CompositeLayer extends Layer {
    public CompositeLayer() {
        super(null, null);
    }
}
