// Stand-in for the Bukkit server API: a plug-in, as registerEvents takes it.
package org.bukkit.plugin;

public interface Plugin {
}
