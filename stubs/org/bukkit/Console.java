// Stand-in for the Bukkit server API: starts the stand-in server with the plug-in and plays the
// lines typed on standard input until it ends, then stops the server. The README lists the lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Console {

    public final Server server;

    public Console() throws ReflectiveOperationException {
        server = new Server();
    }

    public static void main(String[] args) throws Exception {
        Console console = new Console();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                console.run(line);
            } catch (RuntimeException e) {
                System.out.println(line + ": " + e.getMessage());
            }
        }
        console.server.stop();
    }

    public void run(String line){
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty()) {
            return;
        }
        if (words.length > 1 && words[1].startsWith("/")) {
            server.dispatchCommand(words[0].equals("CONSOLE") ? server.getConsoleSender() : player(words[0]), line.substring(line.indexOf('/') + 1));
            return;
        }
        if (words[0].equals("join")) {
            boolean op = words.length > 2 && words[2].equals("op");
            // In Bukkit, Player is an interface that the server supplies, so only this stub lets a
            // player be built from a name, an op flag and permission names.
            Player p = new Player(words[1], op, Arrays.copyOfRange(words, op ? 3 : 2, words.length));
            server.join(p);
            System.out.println(p.getName() + " joined at " + p.getLocation());
            return;
        }
        Player p = player(words[1]);
        switch (words[0]) {
            case "move":
                Location from = p.getLocation();
                PlayerMoveEvent event = new PlayerMoveEvent(p);
                server.getPluginManager().callEvent(event);
                // A cancel, or a teleport made by a handler, wins over the walk.
                boolean held = event.isCancelled() || p.getLocation() != from;
                if (!held) {
                    p.teleport(new Location(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                }
                System.out.println(p.getName() + (held ? " was held at " : " walked to ") + p.getLocation());
                break;
            case "damage":
                double health = p.getHealth();
                p.damage(Double.parseDouble(words[2]));
                System.out.println(p.getName() + " took " + (health - p.getHealth()) + " damage, health " + p.getHealth());
                break;
            case "give":
                PlayerInventory inventory = p.getInventory();
                ItemStack item = new ItemStack(words[2]);
                switch (words[2].substring(words[2].lastIndexOf('_') + 1)) {
                    case "HELMET": inventory.setHelmet(item); break;
                    case "CHESTPLATE": inventory.setChestplate(item); break;
                    case "LEGGINGS": inventory.setLeggings(item); break;
                    case "BOOTS": inventory.setBoots(item); break;
                    default: inventory.addItem(item);
                }
                System.out.println(p.getName() + " got " + item);
                break;
            case "look":
                // The hidden field is stub-only; Bukkit's Player has no such field and reports
                // hiding through canSee(Player) instead.
                System.out.println(p.getName() + " is at " + p.getLocation() + ", items " + p.getInventory().getContents()
                        + ", armour (boots, leggings, chestplate, helmet) " + Arrays.toString(p.getInventory().getArmorContents())
                        + ", effects " + p.getActivePotionEffects() + ", cannot see " + p.hidden.stream().map(Player::getName).toList());
                break;
            default:
                System.out.println("Unknown line: " + line);
        }
    }

    private Player player(String name){
        if (server.getPlayer(name) == null) {
            throw new IllegalArgumentException(name + " is not online");
        }
        return server.getPlayer(name);
    }
}
