// Stand-in for the dependency-injection provider: get() gives an instance.
package app.inject;

public interface InstanceProvider {
    Object get();
}
