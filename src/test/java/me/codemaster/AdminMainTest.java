package me.codemaster;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Console;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class AdminMainTest {

    /**
     * Rebuilt before every test; building it already enables the plug-in, so enable-time effects
     * are in place when a test body starts.
     */
    private Console console;

    @BeforeEach
    void start() throws ReflectiveOperationException {
        // Can throw ReflectiveOperationException because the server creates the plug-in's main
        // class by reflection.
        console = new Console();
    }

    /**
     * Lines run in the given order; a command or move line naming someone who has not joined
     * throws IllegalArgumentException and fails the test.
     */
    private void run(String... lines){
        for (String line : lines) {
            console.run(line);
        }
    }

    private Player player(String name){
        return Bukkit.getPlayer(name);
    }

    private List<String> told(String name){
        // The console is not a Player, so its messages come from the console sender; any other
        // name must belong to a joined player.
        return name.equals("CONSOLE") ? Bukkit.getConsoleSender().messages : player(name).messages;
    }

    private String at(String name){
        // A Location prints its three doubles joined by spaces, so a move to 1 2 3 reads "1.0 2.0
        // 3.0".
        return player(name).getLocation().toString();
    }

    private void assertEmptied(String name){
        // getArmorContents always gives four slots (boots, leggings, chestplate, helmet), so an
        // emptied player compares equal to four nulls.
        assertEquals(List.of(), player(name).getInventory().getContents());
        assertArrayEquals(new ItemStack[4], player(name).getInventory().getArmorContents());
    }

    @Test
    void enableTurnsCommandFeedbackOffAndRegistersElevenPermissions(){
        // The server only stores a game rule when a gamerule command is dispatched, so "false"
        // here shows that enabling dispatched one.
        assertEquals("false", console.server.getGameRuleValue("sendCommandFeedback"));
        assertEquals(11, console.server.getPluginManager().getPermissions().size());
    }

    @Test
    void invisHidesTheSenderFromWatchersWithoutInvisseeUntilTypedAgain(){
        // Alice is op and passes every permission check; only Bob lacks admincraft.invissee, so
        // only Bob's hidden set gains Alice.
        run("join Alice op", "join Bob", "join Carol admincraft.invissee", "Alice /invis");
        assertEquals(Set.of(player("Alice")), player("Bob").hidden);
        assertEquals(Set.of(), player("Carol").hidden);
        run("Alice /invis");
        assertEquals(Set.of(), player("Bob").hidden);
    }

    @Test
    void invisWithANameHidesThatPlayerAndTellsIt(){
        // Dan, without invissee, loses sight of Bob; Carol, holding it, does not.
        run("join Alice op", "join Bob", "join Carol admincraft.invissee", "join Dan", "Alice /invis Bob");
        assertEquals(Set.of(player("Bob")), player("Dan").hidden);
        assertEquals(Set.of(), player("Carol").hidden);
        assertEquals(List.of("[AdminCraft] You Have been Set Into Vanish by: Alice!"), told("Bob"));
    }

    @Test
    void cinvEmptiesTheSenderAndThenANamedPlayer(){
        // Boots and helmet go to armour slots by the suffix of their names; after the first /cinv,
        // Bob's helmet still sits at index 3.
        run("join Alice op", "join Bob", "give Alice STONE", "give Alice IRON_BOOTS", "give Bob DIAMOND_HELMET", "Alice /cinv");
        assertEmptied("Alice");
        assertEquals("DIAMOND_HELMET", player("Bob").getInventory().getArmorContents()[3].toString());
        run("Alice /cinv Bob");
        assertEmptied("Bob");
        assertEquals(List.of("[AdminCraft] Your Inventory has been Cleared by Alice!"), told("Bob"));
    }

    @Test
    void stpMovesTheSenderToANameOrTheFirstNameToTheSecond(){
        // With one name the sender goes to that player; with two, the first goes to the second, so
        // Carol stays at 4 5 6.
        run("join Alice op", "join Bob", "join Carol", "move Bob 1 2 3", "move Carol 4 5 6", "Alice /stp Bob");
        assertEquals("1.0 2.0 3.0", at("Alice"));
        run("Alice /stp Bob Carol");
        assertEquals("4.0 5.0 6.0", at("Bob"));
    }

    @Test
    void stphereMovesTheNamedPlayerToTheSender(){
        run("join Alice op", "join Bob", "move Alice 1 2 3", "Alice /stphere Bob");
        assertEquals("1.0 2.0 3.0", at("Bob"));
    }

    @Test
    void ahelpReachesAhelpseeHoldersAndEchoesOnce(){
        // Alice is op and so counts as an ahelpsee holder; Bob holds only ahelp, so he gets just
        // the "You" echo and Dan gets nothing.
        run("join Alice op", "join Carol admincraft.ahelpsee", "join Bob admincraft.ahelp", "join Dan", "Bob /ahelp I am stuck");
        assertEquals(List.of("[AC Help] Bob: I am stuck"), told("Alice"));
        assertEquals(told("Alice"), told("Carol"));
        assertEquals(List.of(), told("Dan"));
        assertEquals(List.of("[AC Help] You: I am stuck"), told("Bob"));
    }

    @Test
    void broadcastReachesEveryPlayer(){
        // The console sends this, so no player needs any broadcast permission.
        run("join Alice", "join Bob", "CONSOLE /broadcast Server restarts soon");
        assertEquals(List.of("[AC BroadCast] Server restarts soon"), told("Alice"));
        assertEquals(told("Alice"), told("Bob"));
    }

    @Test
    void dmThenReSendToTheNamedPlayerAndTheReceiverRepliesToTheSender(){
        // Alice's /re goes back to Bob, whom she last messaged, and Bob's goes to Alice, who last
        // messaged him; each side reads "You" for itself.
        run("join Alice op", "join Bob admincraft.dm", "Alice /dm Bob hello there", "Alice /re again", "Bob /re hi Alice");
        assertEquals(List.of("[Alice -> You] hello there", "[Alice -> You] again", "[You -> Alice] hi Alice"), told("Bob"));
        assertEquals(List.of("[You -> Bob] hello there", "[You -> Bob] again", "[Bob -> You] hi Alice"), told("Alice"));
    }

    @Test
    void scReachesOnlyStaffChatHolders(){
        // Alice, being op, also counts as a staffchat holder and gets the same line as Bob.
        run("join Alice op", "join Bob admincraft.staffchat", "join Carol", "Alice /sc meeting now");
        assertEquals(List.of("[AC StaffChat] Alice: meeting now"), told("Bob"));
        assertEquals(told("Bob"), told("Alice"));
        assertEquals(List.of(), told("Carol"));
    }

    @Test
    void freezeHoldsAndSlowsUntilUnfrozen(){
        // The freeze keeps Bob at the origin, where every player joins; the effect prints as type,
        // amplifier 99999, then duration 99999 ticks.
        run("join Alice op", "join Bob", "Alice /freeze Bob", "move Bob 5 0 5");
        assertEquals("0.0 0.0 0.0", at("Bob"));
        assertEquals("[SLOW 99999 for 99999 ticks]", player("Bob").getActivePotionEffects().toString());
        run("Alice /freeze Bob", "move Bob 5 0 5");
        assertEquals("[]", player("Bob").getActivePotionEffects().toString());
        assertEquals("5.0 0.0 5.0", at("Bob"));
    }

    @Test
    void sgodCancelsTheGoddedPlayersDamageOnly(){
        // Health starts at 20: Bob's 5 damage is cancelled, Alice's is not, leaving her 15.
        run("join Alice op", "join Bob", "Alice /sgod Bob", "damage Bob 5", "damage Alice 5");
        assertEquals(20, player("Bob").getHealth());
        assertEquals(15, player("Alice").getHealth());
    }

    @Test
    void aPlayerWithoutPermissionIsRefusedSgodOnly(){
        // Bob has no permissions; the expected lists show /freeze gives no reply to either player,
        // while /sgod sends Bob one refusal.
        run("join Alice", "join Bob", "Bob /freeze Alice", "Bob /sgod Alice");
        assertEquals(List.of("[AdminCraft] You Do Not Have Permission For This Command!"), told("Bob"));
        assertEquals(List.of(), told("Alice"));
    }

    @Test
    void commandsAnswerOfflineNamesMissingArgumentsAndTheConsole(){
        // Alice's /re fails because nobody has messaged her yet.
        run("join Alice op", "Alice /re hi", "Alice /stp Zed", "Alice /sgod Zed", "Alice /freeze", "Alice /dm", "CONSOLE /stphere Alice", "CONSOLE /stp Alice", "CONSOLE /invis");
        assertEquals(List.of("[AdminCraft] You have no one to reply to.", "[AdminCraft] The Player Zed Is Not Online.",
                "[AdminCraft] The Player Zed Is Not Online.", "[AdminCraft] Usage: /freeze <Player>", "[AdminCraft] Usage: /dm <Player> <Message>"), told("Alice"));
        // subList(1, 4) skips the console's first message and takes the next three, one per
        // console command in order.
        assertEquals(List.of("[AdminCraft] You must be a Player in order to use this command!", "[AdminCraft] Sender Must Be Player!",
                "[AdminCraft] You must be a Player in order to use this command!"), told("CONSOLE").subList(1, 4));
    }
}
