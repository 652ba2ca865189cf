// Stand-in for the image loader's request options: none are read here.
package app.style;

public class ImageOptions {
}
