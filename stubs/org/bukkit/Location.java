// Stand-in for the Bukkit server API: a place in the one world of the stand-in server.
package org.bukkit;

public class Location {

    public final double x, y, z;

    public Location(double x, double y, double z){
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String toString(){
        return x + " " + y + " " + z;
    }
}
