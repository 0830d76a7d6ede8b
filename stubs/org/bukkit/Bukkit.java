// Stand-in for the Bukkit server API: the static door to the one running stand-in server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {

    static Server server;

    public static Server getServer(){
        return server;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine){
        return server.dispatchCommand(sender, commandLine);
    }

    public static CommandSender getConsoleSender(){
        return server.getConsoleSender();
    }

    public static Collection<Player> getOnlinePlayers(){
        return server.getOnlinePlayers();
    }

    public static Player getPlayer(String name){
        return server.getPlayer(name);
    }
}
