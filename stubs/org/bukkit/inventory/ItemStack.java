// Stand-in for the Bukkit server API: an item, named by its material.
package org.bukkit.inventory;

public class ItemStack {

    private final String type;

    public ItemStack(String type){
        this.type = type;
    }

    public String toString(){
        return type;
    }
}
