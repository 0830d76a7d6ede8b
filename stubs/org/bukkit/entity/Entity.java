// Stand-in for the Bukkit server API: a thing in the world that can be hurt.
package org.bukkit.entity;

public interface Entity {

    String getName();
}
