// Stand-in for the event bus (renamed in the app): records each subscriber with the event types of its @EventHandler methods.
package events.bus.core;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventHub {

	public static final EventHub defaultHub = new EventHub();

	public final Map<Object, List<Class<?>>> subscriptions = new HashMap<>();

	public static EventHub getDefault() {
		return defaultHub;
	}

	public synchronized void register(Object subscriber) {
		List<Class<?>> eventTypes = new ArrayList<>();
		for (Method method : subscriber.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				eventTypes.add(method.getParameterTypes()[0]);
			}
		}
		subscriptions.put(subscriber, eventTypes);
	}

	public synchronized void unregister(Object subscriber) {
		subscriptions.remove(subscriber);
	}
}
