// Stand-in for the Bukkit server API: loads the plug-in that plugin.yml names, hands it the
// commands that plugin.yml declares, and answers the vanilla commands gamerule and effect clear.
package org.bukkit;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final CommandSender console = new CommandSender("CONSOLE", true);
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Player> players = new LinkedHashMap<String, Player>();
    private final Map<String, Command> commands = new HashMap<String, Command>();
    private final Map<String, String> gameRules = new HashMap<String, String>();
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        for (String name : ((Map<String, Object>) description.get("commands")).keySet()) {
            commands.put(name, new Command(name));
        }
        plugin.onEnable();
    }

    public void stop(){
        plugin.onDisable();
    }

    public PluginManager getPluginManager(){
        return pluginManager;
    }

    public CommandSender getConsoleSender(){
        return console;
    }

    public Collection<Player> getOnlinePlayers(){
        return players.values();
    }

    /**
     * Only an exact name, in any case, is found here; Bukkit's getPlayer also matches a player
     * whose name starts with the given text.
     */
    public Player getPlayer(String name){
        return players.get(name.toLowerCase());
    }

    public void join(Player player){
        players.put(player.getName().toLowerCase(), player);
    }

    /**
     * A rule never set through gamerule gives null here, where a Bukkit world gives the rule's
     * current value.
     */
    public String getGameRuleValue(String rule){
        return gameRules.get(rule);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine){
        String[] words = commandLine.trim().split("\\s+");
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        Command command = commands.get(words[0].toLowerCase());
        if (command != null) {
            return plugin.onCommand(sender, command, words[0], args);
        }
        if (words[0].equals("gamerule") && args.length == 2) {
            gameRules.put(args[0], args[1]);
            sender.sendMessage("Gamerule " + args[0] + " is now set to: " + args[1]);
        } else if (words[0].equals("effect") && args.length == 2 && args[1].equals("clear") && getPlayer(args[0]) != null) {
            getPlayer(args[0]).getActivePotionEffects().clear();
            sender.sendMessage("Removed every effect from " + args[0]);
        } else {
            sender.sendMessage("Unknown command: " + commandLine);
            return false;
        }
        return true;
    }
}
