// Stand-in for the Bukkit server API: the base of a plug-in, given its server and a logger that
// prints each line after the plug-in's name.
package org.bukkit.plugin.java;

import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;
    private Logger logger;

    public void init(Server server, String name){
        this.server = server;
        logger = new Logger(name, null) {
            public void log(LogRecord record){
                System.out.println("[" + name + "] " + record.getMessage());
            }
        };
    }

    public Server getServer(){
        return server;
    }

    public Logger getLogger(){
        return logger;
    }

    public void onEnable(){
    }

    public void onDisable(){
    }

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
        return false;
    }
}
