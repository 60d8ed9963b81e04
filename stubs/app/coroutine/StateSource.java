// Stand-in for ui's InputModeManager (its members are mangled, Java cannot implement it); ScopeProvider implements none of them.
package app.coroutine;

public interface StateSource {
}
