// Stand-in for the Bukkit server API: whoever types commands and is sent messages; the server
// console is one too. Every message is printed with its receiver's name and kept in messages.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.permissions.Permission;

public class CommandSender {

    private final String name;
    private final boolean op;
    private final List<String> permissions;
    public final List<String> messages = new ArrayList<String>();

    public CommandSender(String name, boolean op, String... permissions){
        this.name = name;
        this.op = op;
        this.permissions = Arrays.asList(permissions);
    }

    public String getName(){
        return name;
    }

    public boolean hasPermission(String permission){
        return op || permissions.contains(permission);
    }

    public boolean hasPermission(Permission permission){
        return hasPermission(permission.getName());
    }

    public void sendMessage(String message){
        messages.add(ChatColor.stripColor(message));
        System.out.println(name + " <- " + ChatColor.stripColor(message));
    }
}
