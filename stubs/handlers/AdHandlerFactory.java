// Stand-in for the ad SDK's ad handler factory: the adapter only holds it.
package handlers;

public final class AdHandlerFactory {
}
