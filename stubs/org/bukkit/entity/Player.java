// Stand-in for the Bukkit server API: an online player with a place, an inventory, health,
// potion effects and the players hidden from it.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player extends CommandSender implements Entity {

    private Location location = new Location(0, 0, 0);
    private double health = 20;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<PotionEffectType, PotionEffect>(PotionEffectType.class);
    public final Set<Player> hidden = new LinkedHashSet<Player>();

    public Player(String name, boolean op, String... permissions){
        super(name, op, permissions);
    }

    public Location getLocation(){
        return location;
    }

    // Each teleport makes a new Location, so a walk can tell that a handler teleported the player.
    public boolean teleport(Location to){
        location = new Location(to.x, to.y, to.z);
        return true;
    }

    public PlayerInventory getInventory(){
        return inventory;
    }

    // A player is never hidden from itself.
    public void hidePlayer(Player player){
        if (player != this) {
            hidden.add(player);
        }
    }

    public void showPlayer(Player player){
        hidden.remove(player);
    }

    public boolean addPotionEffect(PotionEffect effect){
        effects.put(effect.getType(), effect);
        return true;
    }

    public Collection<PotionEffect> getActivePotionEffects(){
        return effects.values();
    }

    public double getHealth(){
        return health;
    }

    public void damage(double amount){
        EntityDamageEvent event = new EntityDamageEvent(this);
        Bukkit.getServer().getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            health -= amount;
        }
    }
}
