// Stand-in for the Bukkit server API: holds the registered permissions and hands each event to
// every @EventHandler method whose parameter type it fits.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;

public class PluginManager {

    private final Map<String, Permission> permissions = new LinkedHashMap<String, Permission>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<Method, Listener>();

    public void addPermission(Permission perm){
        if (permissions.putIfAbsent(perm.getName(), perm) != null) {
            throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined!");
        }
    }

    public List<Permission> getPermissions(){
        return new ArrayList<Permission>(permissions.values());
    }

    /**
     * The plugin argument is ignored here.
     */
    public void registerEvents(Listener listener, Plugin plugin){
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1) {
                handlers.put(method, listener);
            }
        }
    }

    public void callEvent(Event event){
        for (Map.Entry<Method, Listener> handler : handlers.entrySet()) {
            if (handler.getKey().getParameterTypes()[0].isInstance(event)) {
                try {
                    // Bukkit logs a failing handler and goes on; here its exception becomes an
                    // IllegalStateException and later handlers don't run.
                    handler.getKey().invoke(handler.getValue(), event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
