// Stand-in for the Bukkit server API: a player's items and the four armour slots.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

public class PlayerInventory {

    private final List<ItemStack> contents = new ArrayList<ItemStack>();
    private ItemStack helmet, chestplate, leggings, boots;

    /**
     * Gives the live list here; Bukkit returns an ItemStack array.
     */
    public List<ItemStack> getContents(){
        return contents;
    }

    public void addItem(ItemStack item){
        contents.add(item);
    }

    public void clear(){
        contents.clear();
    }

    public ItemStack[] getArmorContents(){
        return new ItemStack[]{boots, leggings, chestplate, helmet};
    }

    public void setHelmet(ItemStack item){
        helmet = item;
    }

    public void setChestplate(ItemStack item){
        chestplate = item;
    }

    public void setLeggings(ItemStack item){
        leggings = item;
    }

    public void setBoots(ItemStack item){
        boots = item;
    }
}
