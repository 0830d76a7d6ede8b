// Stand-in for the Bukkit server API: a potion effect of a type, for a number of ticks.
package org.bukkit.potion;

public class PotionEffect {

    private final PotionEffectType type;
    private final int duration, amplifier;

    public PotionEffect(PotionEffectType type, int duration, int amplifier){
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffectType getType(){
        return type;
    }

    public String toString(){
        return type + " " + amplifier + " for " + duration + " ticks";
    }
}
