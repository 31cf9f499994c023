// Stand-in for Fabric API's Event: it keeps the listeners, and the host calls each in turn.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> {
    public final List<T> listeners = new ArrayList<>();

    public void register(T listener) { listeners.add(listener); }
}
