/*
 * Bukkit plugin that registers its own admincraft permission nodes when enabled and handles staff
 * commands for vanish, inventory clearing, staff teleports, help requests, broadcasts, direct
 * messages with reply, staff chat, freezing and god mode. Every command goes through the single
 * onCommand method, which tests each permission and command name in turn, so each block stands
 * alone. State lives in in-memory name lists and one name-to-name map shared between onCommand and
 * the two event handlers. Commands add or remove names, and the damage and move listeners read
 * those lists on every event. The lists start empty each time the plugin object is created.
 */
package me.codemaster;

import java.util.ArrayList;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class AdminMain extends JavaPlugin implements Listener {

    //Permissions
    public Permission sgodCommand = new Permission("admincraft.sgod");
    /**
     * These Permission objects are registered in onEnable, but onCommand checks the same node
     * names as string literals, so a renamed node has to be changed in both places; only the ahelp
     * block checks a field (getHelpChat) directly.
     */
    public Permission freezeCommand = new Permission("admincraft.freeze");
    public Permission staffChat = new Permission("admincraft.staffchat");
    public Permission dmCommand = new Permission("admincraft.dm");
    public Permission bcCommand = new Permission("admincraft.broadcast");
    public Permission callStaffCommand = new Permission("admincraft.ahelp");
    public Permission getHelpChat = new Permission("admincraft.ahelpsee");
    public Permission sTPCommand = new Permission("admincraft.stp");
    public Permission clearInvCommand = new Permission("admincraft.clearinv");
    public Permission invisCommand = new Permission("admincraft.invis");
    /**
     * Holders of admincraft.invissee are skipped when a vanish hides someone, so they keep seeing
     * vanished players.
     */
    public Permission invisSee = new Permission("admincraft.invissee");

    //ArrayLists
    public ArrayList <String> frozenPlayers = new ArrayList<String>();
    /**
     * Names of vanished players; membership alone decides whether the next /invis shows or hides,
     * so it has to stay in step with the hidePlayer and showPlayer calls.
     */
    public ArrayList <String> invisPlayers = new ArrayList<String>();
    /**
     * Names here have every damage event cancelled by onPlayerDamage, and frozenPlayers above is
     * read the same way by onPlayerMove. All lists match exact name strings, and each command
     * checks contains before add, so these commands never add a name twice.
     */
    public ArrayList <String> godded = new ArrayList<String>();

    //HashMaps
    public HashMap<String, String> dmReply = new HashMap<String, String>();

    public void onEnable(){

        //======================
        //Turn Command Feedback Off
        //======================
        getLogger().info("Has Been Enabled!");
        // Sent through the console sender so the gamerule change does not depend on any player's
        // permissions; it runs on each enable.
        Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "gamerule sendCommandFeedback false");
        // Registering this instance is what connects onPlayerDamage and onPlayerMove to the lists;
        // without it /sgod and /freeze would only edit the lists and have no effect in game.
        getServer().getPluginManager().registerEvents(this, this);
        
        //====================
        //Register Permissions
        //====================
        //Create Plugin Manager
        PluginManager pm = getServer().getPluginManager();
        
        //Register Permissions
        pm.addPermission(sgodCommand);
        // Each node is added to the plugin manager so it exists as a registered permission; no
        // defaults or child nodes are set here.
        pm.addPermission(freezeCommand);
        pm.addPermission(staffChat);
        pm.addPermission(dmCommand);
        pm.addPermission(bcCommand);
        pm.addPermission(callStaffCommand);
        pm.addPermission(getHelpChat);
        pm.addPermission(sTPCommand);
        pm.addPermission(clearInvCommand);
        pm.addPermission(invisCommand);
        pm.addPermission(invisSee);
    }

    /**
     * Only logs; the lists are left as they are and vanished players are not shown again here.
     */
    public void onDisable(){
        //====================
        //Show Disable
        //====================
        getLogger().info("Has Been Disabled!");
    }

    /**
     * Each block checks a permission first and then the command name, so a sender lacking the node
     * gets no reply, except for /sgod, which has its own denial branch at the end. The method
     * returns true on every path, so Bukkit never prints the usage text from plugin.yml, and
     * argument counts that no switch covers simply do nothing.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){

        //Invis Command
        if(sender.hasPermission("admincraft.invis")){
            if(cmd.getName().equalsIgnoreCase("invis")){
                if(sender instanceof Player) {
                    // Zero arguments toggle the sender, one argument toggles the named player; any
                    // other count falls out of the switch with no reply.
                    switch (args.length) {
                        case 0:
                            Player pSender = (Player) sender;
                            // The list is checked first: a listed name is removed and shown to
                            // every online player, an unlisted one is added and hidden.
                            if (invisPlayers.contains(sender.getName())) {
                                invisPlayers.remove(sender.getName());
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.DARK_AQUA +" You" + ChatColor.AQUA +" Are Not Longer Vanished!");
                                for(Player players: Bukkit.getOnlinePlayers()){
                                    players.showPlayer(pSender);
                                }
                            }else{
                                invisPlayers.add(sender.getName());
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.DARK_AQUA +" You" + ChatColor.AQUA +" Are Now Vanished!");
                                for (Player players : Bukkit.getOnlinePlayers()){
                                    if(!players.hasPermission("admincraft.invissee"))
                                        players.hidePlayer(pSender);
                                }
                            }
                            break;
                        case 1:
                            // Bukkit.getPlayer resolves the typed name to an online player and may
                            // match only part of a name, so the list stores p.getName() rather
                            // than args[0] to keep entries equal to the names the event handlers
                            // compare.
                            Player p = Bukkit.getPlayer(args[0]);
                            if (p == null) {
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE  + args[0] + ChatColor.RED + " Is Not Online.");
                            }else {
                                if (invisPlayers.contains(p.getName())) {
                                    invisPlayers.remove(p.getName());
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.DARK_AQUA + " You" + ChatColor.AQUA + " Have been Placed Out Of Vanish by: " + ChatColor.DARK_AQUA + sender.getName() + "!");
                                    for (Player players : Bukkit.getOnlinePlayers()) {
                                        // showPlayer is called for every viewer, including
                                        // invissee holders who never had the player hidden.
                                        players.showPlayer(p);
                                    }
                                } else {
                                    invisPlayers.add(p.getName());
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.DARK_AQUA + " You" + ChatColor.AQUA + " Have been Set Into Vanish by: " + ChatColor.DARK_AQUA + sender.getName() + "!");
                                    for (Player players : Bukkit.getOnlinePlayers()) {
                                        if(!players.hasPermission("admincraft.invissee"))
                                            players.hidePlayer(p);
                                    }
                                }
                            }
                            break;
                    }
                }else{
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " You must be a Player in order to use this command!");
                }
            }
        }

        //Clear Inventory Command
        if(sender.hasPermission("admincraft.clearinv")){
            if(cmd.getName().equalsIgnoreCase("cinv")){
                // A non-player sender gets no reply for /cinv, unlike /invis and /stp.
                if(sender instanceof Player) {
                    switch (args.length) {
                        case 0:
                            Player pSender = (Player) sender;
                            // The inventory is cleared and then each armor slot is set to null, so
                            // armor is removed explicitly as well.
                            pSender.getInventory().clear();
                            pSender.getInventory().setBoots(null);
                            pSender.getInventory().setLeggings(null);
                            pSender.getInventory().setChestplate(null);
                            pSender.getInventory().setHelmet(null);
                            sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " Inventory / Armour Cleared!");
                            break;
                        case 1:
                            // The target is told who cleared them, and the sender gets a
                            // confirmation with the resolved name.
                            Player p = Bukkit.getPlayer(args[0]);
                            if (p == null) {
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE  + args[0] + ChatColor.RED + " Is Not Online.");
                            } else {
                                p.getInventory().clear();
                                p.getInventory().setBoots(null);
                                p.getInventory().setLeggings(null);
                                p.getInventory().setChestplate(null);
                                p.getInventory().setHelmet(null);
                                p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " Your Inventory has been Cleared by " + ChatColor.DARK_AQUA + sender.getName() + ChatColor.AQUA + "!");
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft] " + ChatColor.DARK_AQUA + p.getName() + "'s" + ChatColor.AQUA + " Inventory Has been Cleared!");
                            }
                            break;
                    }
                }
            }
        }

        //STP
        if(sender.hasPermission("admincraft.stp")){

            //====================
            //STP COMMAND
            //====================

            if(cmd.getName().equalsIgnoreCase("stp")){
                if(sender instanceof Player) {
                    // Zero arguments print usage; the first name is resolved before the switch so
                    // both cases share p.
                    if(args.length==0){
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /stp <Player> (Player)");
                    }else{
                        Player p = Bukkit.getPlayer(args[0]);
                        // One name moves the sender to that player; two names move the first
                        // player to the second; three or more names do nothing.
                        switch (args.length) {
                            case 1:
                                if (p == null) {
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE + args[0] + ChatColor.RED + " Is Not Online.");
                                } else {
                                    Player pSender = (Player) sender;
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " STP'd To " + ChatColor.DARK_AQUA + p.getName());
                                    pSender.teleport(p.getLocation());
                                }
                                break;
                            case 2:
                                Player pT = Bukkit.getPlayer(args[1]);
                                // The first name is checked before the second, so when both are
                                // offline only the first is reported.
                                if (p == null) {
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE + args[0] + ChatColor.RED + " Is Not Online.");
                                } else if (pT == null) {
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE + args[1] + ChatColor.RED + " Is Not Online.");
                                } else {
                                    // The confirmation echoes the names as typed, while the
                                    // one-name case prints p.getName(); with partial matches the
                                    // two can differ.
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " STP'd Player " + ChatColor.DARK_AQUA + args[0] + ChatColor.AQUA + " To " + ChatColor.DARK_AQUA + args[1]);
                                    // Uses the second player's location at this moment; the first
                                    // player does not follow later movement.
                                    p.teleport(pT.getLocation());
                                }
                                break;
                        }
                    }
                }else{
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Sender Must Be Player!");
                }
            }else if(cmd.getName().equalsIgnoreCase("stphere")){
                if (sender instanceof Player) {
                    if (args.length == 0) {
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /stphere <Player>");
                    } else {
                        Player p = Bukkit.getPlayer(args[0]);
                        if(p==null){
                            sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE + args[0] + ChatColor.RED + " Is Not Online.");
                        }else{
                            Player pSender = (Player) sender;
                            sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " STP'd Here " + ChatColor.DARK_AQUA + p.getName());
                            // Reverse of /stp: the named player is moved to the sender's current
                            // location.
                            p.teleport(pSender.getLocation());
                        }
                    }
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " You must be a Player in order to use this command!");
                }
            }

        }

        //AHelp
        if(sender.hasPermission("admincraft.ahelp")) {
            if (cmd.getName().equalsIgnoreCase("ahelp")) {
                // A non-empty message goes to every online holder of admincraft.ahelpsee plus a
                // copy back to the sender; arguments {"need","help"} are joined as "need help". A
                // sender who also holds ahelpsee sees it twice, once in each form.
                if (args.length != 0) {
                    for (Player p : Bukkit.getOnlinePlayers()) {
                        if (p.hasPermission(getHelpChat)) {
                            p.sendMessage(ChatColor.GREEN + "[AC Help] " + ChatColor.DARK_AQUA + sender.getName() + ": " + ChatColor.AQUA + String.join(" ", args));
                        }
                    }
                    sender.sendMessage(ChatColor.GREEN + "[AC Help] " + ChatColor.DARK_AQUA + "You: " + ChatColor.AQUA + String.join(" ", args));
                } else {
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /ahelp <Message>");
                }
            }
        }

        //Broadcast Command
        if(sender.hasPermission("admincraft.broadcast")){
            if(cmd.getName().equalsIgnoreCase("broadcast")){
                // Sends the joined text to every online player; a console sender receives no copy,
                // since it is not in the online list.
                if(args.length != 0) {
                    for(Player p: Bukkit.getOnlinePlayers()){
                        p.sendMessage(ChatColor.GREEN + "[AC BroadCast] " + ChatColor.AQUA +  String.join(" ", args));
                    }
                }else{
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /broadcast <Message>");
                }
            }
        }

        //====================
        //DM COMMANDS
        //====================
        if(sender.hasPermission("admincraft.dm")){

            if(cmd.getName().equalsIgnoreCase("dm")){
                if(args.length == 0){
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /dm <Player> <Message>");
                }else{
                    Player p = Bukkit.getPlayer(args[0]);
                    // Each /dm sets the sender's reply target. It is stored before the online
                    // check, so an offline or mistyped name still becomes the sender's /re target;
                    // the receiver's /re goes back to the sender.
                    dmReply.put(sender.getName(), args[0]);
                    if(p == null){
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE  + args[0] + ChatColor.RED + " Is Not Online.");
                    }else{
                        // Keyed by p.getName(), the receiver's exact name, so the lookup by
                        // sender.getName() in /re finds it.
                        dmReply.put(p.getName(), sender.getName());
                        //Make Args Nothing Making It So We Can Get The Message
                        args[0] = "";

                        //Sends The Message To They Player.
                        p.sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_AQUA + sender.getName() + " -> " + ChatColor.DARK_AQUA + "You" + ChatColor.AQUA + "]" + String.join(" ", args));
                        // Blanking args[0] keeps the array length, so the joined text starts with
                        // a space that fills the gap after the closing bracket:
                        // {"Bob","hi","there"} becomes " hi there". The array is changed in place,
                        // and /dm Bob alone sends an empty message.
                        sender.sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_AQUA + "You -> " + p.getName() +  ChatColor.AQUA + "]" + String.join(" ", args));
                    }
                }
            }else if(cmd.getName().equalsIgnoreCase("re")){
                // The stored value is a name string, resolved to an online player again on every
                // /re; /re never changes dmReply, so the target stays whoever the last /dm set.
                // Unlike /dm, the space after the bracket comes from the format string, because no
                // argument is blanked.
                if(dmReply.get(sender.getName()) == null){
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " You have no one to reply to.");
                }else{
                    if(args.length == 0){
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /re <Message>");
                    }else if(Bukkit.getPlayer(dmReply.get(sender.getName())) == null){
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE  + dmReply.get(sender.getName()) + ChatColor.RED + " Is Not Online.");
                    }else{
                        Bukkit.getPlayer(dmReply.get(sender.getName())).sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_AQUA + sender.getName() + " -> " + ChatColor.DARK_AQUA + "You" +  ChatColor.AQUA + "] " + String.join(" ", args));
                        // The player is looked up again so the echo shows the resolved name rather
                        // than the stored string.
                        sender.sendMessage(ChatColor.AQUA + "[" + ChatColor.DARK_AQUA + "You -> " + Bukkit.getPlayer(dmReply.get(sender.getName())).getName() +  ChatColor.AQUA + "] " + String.join(" ", args));
                    }
                }
            }

        }

        //Staff Chat
        if(sender.hasPermission("admincraft.staffchat")){
            // Staff chat reaches every online holder of admincraft.staffchat; a player sender has
            // that node, checked above, and so receives their own message, while a console sender
            // gets no copy.
            if(cmd.getName().equalsIgnoreCase("sc")){
                if(args.length == 0){
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /sc <Message>");
                }else{
                    for (Player p : Bukkit.getOnlinePlayers()){
                        if(p.hasPermission("admincraft.staffchat")){
                            p.sendMessage(ChatColor.GREEN + "[AC StaffChat] " + ChatColor.DARK_AQUA + sender.getName() + ": " + ChatColor.AQUA + String.join(" ", args));
                        }
                    }

                }
            }
        }

        //====================
        //FREEZE COMMAND
        //====================
        if(sender.hasPermission("admincraft.freeze")){

            if(cmd.getName().equalsIgnoreCase("freeze")){
                if(args.length == 0){
                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " Usage: /freeze <Player>");
                }else{
                    // Only exactly one argument is acted on; two or more fall out of the switch
                    // with no reply.
                    switch(args.length){
                        case 1:
                            Player p = Bukkit.getPlayer(args[0]);
                            if (p == null){
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE  + args[0] + ChatColor.RED + " Is Not Online.");
                            }else{
                                // Freezing only adds the name; the hold itself comes from
                                // onPlayerMove the next time the player moves.
                                if(frozenPlayers.contains(p.getName())){
                                    frozenPlayers.remove(p.getName());
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " You Have Been Unfrozen by " + sender.getName());
                                    // Dispatched from the console so it works regardless of the
                                    // sender's permissions; it clears the slowness the move
                                    // handler keeps adding, along with any other effects the
                                    // player had.
                                    Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "effect " + p.getName() + " clear");
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft] " + ChatColor.AQUA + p.getName() +  " Has Been Unfrozen");
                                }else{
                                    frozenPlayers.add(p.getName());
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " You Have Been Frozen by " + sender.getName());
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft] " + ChatColor.AQUA + p.getName() +  " Has Been Frozen");

                                }
                            }
                            break;

                    }
                }
            }
        }

        //========================
        //GOD COMMANDS
        //========================
        if(sender.hasPermission("admincraft.sgod")){
            if(cmd.getName().equalsIgnoreCase("sgod")){
                if(args.length == 0){
                    // With no arguments the sender's own name is toggled without a Player check,
                    // so a non-player sender's name can be listed too; onPlayerDamage only
                    // compares it with entity names.
                    if(godded.contains(sender.getName())){
                        godded.remove(sender.getName());
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED +" You Are No Longer In God!");
                    }else{
                        godded.add(sender.getName());
                        sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA +" You Are Now In God!");
                    }
                }else{
                    switch(args.length){
                        case 1:
                            Player p = Bukkit.getPlayer(args[0]);
                            if(p == null){
                                sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + ChatColor.UNDERLINE + args[0] + ChatColor.RED + " Is Not Online.");
                            }else{
                                // The messages use args[0] as typed, while the list stores
                                // p.getName().
                                if(godded.contains(p.getName())){
                                    godded.remove(p.getName());
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED + " The Player " + args[0] +  " Is No Longer In God!");
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.BLUE + " You Have Been Removed From God By " + sender.getName() + "!");
                                }else{
                                    godded.add(p.getName());
                                    sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.AQUA + " The Player " + args[0] +  " Is Now In God!");
                                    p.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.BLUE + " You Have Been Put Into God By " + sender.getName() + "!");
                                }
                            }

                            break;
                    }
                }
            }

        }else if(cmd.getName().equalsIgnoreCase("sgod")){
            //DISALLOWED
            sender.sendMessage(ChatColor.GREEN + "[AdminCraft]" + ChatColor.RED +" You Do Not Have Permission For This Command!");
        }
        return true;
    }

    /**
     * Compares the damaged entity's name with godded, so the check is by name only and not by
     * entity type; damage subtypes such as entity attacks share this event's handlers, so falls,
     * fire and attacks are all cancelled for a listed name.
     */
    @EventHandler
    public void onPlayerDamage(EntityDamageEvent event){
        //Is Player In God?
        if(godded.contains(event.getEntity().getName())){
            event.setCancelled(true);
        }
    }

    /**
     * Runs on every move event of a frozen player, so the slowness effect is added again each time
     * and the player is put back by the teleport below.
     */
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event){
        //Is The Player Frozen?
        if(frozenPlayers.contains(event.getPlayer().getName())){
            event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 99999, 99999));
            // Teleports to the player's own current location rather than to event.getTo(), so the
            // pending move is replaced by a jump to where the player already stands.
            event.getPlayer().teleport(event.getPlayer().getLocation());
        }
    }
}
