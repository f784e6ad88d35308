/*
 * Each test boots the plug-in inside the console-driven Server, feeds it lines such as join,
 * block, move and as, and compares all standard output with the expected text. The setup deletes
 * config.yml and sends System.out into a buffer, and run clears that buffer first, so each
 * assertion sees only the output of its own lines. A move line prints the player's effects and
 * exhaustion after the move event, which is how speed changes are observed.
 */
package Quabeno;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

/** Starts SuperRoads from a fresh target/plugins/SuperRoads/; Steve joins on gravel. */
public class SuperRoadsTest{
	
	/**
	 * SPEED is what MOVE prints when the road applies: amplifier 0, and exhaustion 0.0 even though
	 * Server adds 0.25 before the event, while an untouched walk prints 0.25.
	 */
	static final String MOVE="move Steve 0 0 0",SPEED="Steve: [SPEED amplifier 0 for 100 ticks], exhaustion 0.0\n",USAGE="/srsetspeed <level|default> [player]\n";
	File config=new File("plugins/SuperRoads/config.yml");
	ByteArrayOutputStream out=new ByteArrayOutputStream();
	Server server=new Server();
	
	@Before
	public void start() throws Exception{
		// Every load then starts with no file, so whatever is on disk afterwards comes from the
		// bundled config.
		config.delete();
		System.setOut(new PrintStream(out,true,"UTF-8"));
		server.load();
		run("join Steve world sr.setSpeed sr.off sr.on","block world 0 -1 0 GRAVEL");
	}
	
	/**
	 * Server.console catches exceptions and prints them, so a line that throws shows up in the
	 * returned text instead of failing the test here.
	 */
	String run(String... lines) throws Exception{
		out.reset();
		for(String line:lines){
			server.console(line);
		}
		return out.toString("UTF-8");
	}
	
	@Test
	public void startWritesTheBundledConfigOnlyWhenThereIsNone() throws Exception{
		assertArrayEquals(Files.readAllBytes(new File("classes/config.yml").toPath()),Files.readAllBytes(config.toPath()));
		Files.write(config.toPath(),"maxSpeed: 9\n".getBytes());
		// A second load with the hand-edited file present must leave that file untouched.
		new Server().load();
		assertEquals("maxSpeed: 9\n",new String(Files.readAllBytes(config.toPath())));
	}
	
	@Test
	public void roadBlockGivesSpeedUnlessBlocked() throws Exception{
		assertEquals(SPEED,run(MOVE));
		assertEquals("Alex: [], exhaustion 0.25\n",run("join Alex world sr.blocked","move Alex 0 0 0"));
	}
	
	@Test
	public void stopBlockRemovesSpeed() throws Exception{
		run(MOVE);
		assertEquals("Steve: [], exhaustion 0.25\n",run("block world 1 -1 0 GRASS_BLOCK","move Steve 1 0 0"));
	}
	
	@Test
	public void playerSetsOwnSpeed() throws Exception{
		// Level 5 prints as amplifier 4, one below the level, and default returns to amplifier 0.
		assertEquals("[Steve] \u00a7aYour speed on roads have been changed!\nSteve: [SPEED amplifier 4 for 100 ticks], exhaustion 0.0\n",run("as Steve srsetspeed 5",MOVE));
		assertEquals("[Steve] \u00a7aYour speed on roads have been reset to default!\n"+SPEED,run("as Steve srsetspeed default",MOVE));
	}
	
	@Test
	public void setSpeedRefusals() throws Exception{
		// The usage line is what Command.execute prints when the executor returns false; fast,
		// which is not a number, gets only that line.
		assertEquals("[Steve] \u00a7cSpeed can't be over 5\n[Steve] "+USAGE+"[Steve] "+USAGE,run("as Steve srsetspeed 6","as Steve srsetspeed fast"));
		// The value is beyond int range, yet the expected reply is still the over-5 message
		// followed by usage.
		assertEquals("\u00a7cSpeed can't be over 5\n"+USAGE,run("srsetspeed 99999999999 Steve"));
		assertEquals("[Alex] \u00a7cYou're not allowed to do that!\n[Alex] "+USAGE,run("join Alex world","as Alex srsetspeed 1","as Alex srsetspeed 1 Steve"));
		assertEquals("\u00a7cAre you really trying to change the speed of the console ?! \n"+USAGE,run("srsetspeed 1"));
		assertEquals(SPEED,run(MOVE));
	}
	
	@Test
	public void setAnotherPlayersSpeedOverTheLowestGroupOverDefault() throws Exception{
		// With both sr.user4 and sr.user2, amplifier 3 is expected, and a level set from the
		// console overrides it until default is set.
		assertTrue(run("join Alex world sr.user4 sr.user2","move Alex 0 0 0").contains("amplifier 3 "));
		assertEquals("\u00a7aAlex' speed on roads have been changed!\nAlex: [SPEED amplifier 1 for 100 ticks], exhaustion 0.0\n",run("srsetspeed 2 Alex","move Alex 0 0 0"));
		assertTrue(run("srsetspeed default Alex","move Alex 0 0 0").startsWith("\u00a7aAlex' speed on roads have been reset to default!\nAlex: [SPEED amplifier 3 "));
		// Level 0 leaves no effect at all, yet exhaustion is still reset.
		assertTrue(run("srsetspeed 0 Steve",MOVE).endsWith("Steve: [], exhaustion 0.0\n"));
	}
	
	@Test
	public void disableAndEnableForEveryone() throws Exception{
		assertEquals("\u00a7aSuper Roads disabled!\nSteve: [], exhaustion 0.25\n",run("srdisable",MOVE));
		assertEquals("\u00a7aSuper Roads enabled!\n"+SPEED,run("srenable",MOVE));
		// As Steve, srdisable prints nothing and the speed still applies.
		assertEquals(SPEED,run("as Steve srdisable",MOVE));
	}
	
	@Test
	public void offAndOnForOnePlayer() throws Exception{
		assertEquals("[Steve] \u00a7aSuper Roads is now disabled for you\nSteve: [], exhaustion 0.25\n",run("as Steve sroff",MOVE));
		assertEquals("[Steve] \u00a7aSuper Roads is now enabled for you\n"+SPEED,run("as Steve sron",MOVE));
		assertEquals("\u00a7cCan only be used by a player\n",run("join Alex world","as Alex sroff","sroff"));
	}
	
	@Test
	public void handEditsTakeEffectOnReload() throws Exception{
		Files.write(config.toPath(),"Position: 1\nroadBlocks: [NO_SUCH_BLOCK, STONE]\nfoodDepletion: true\ndisabledWorlds: [nether]\n".getBytes());
		assertEquals("\u00a7aSuper Roads config reloaded!\n",run("srreload"));
		// The stone is at the player's own height, not below, and still gives speed; gravel is no
		// longer listed, and with foodDepletion on the walk's 0.25 stays.
		assertEquals("Steve: [SPEED amplifier 0 for 100 ticks], exhaustion 0.25\n",run("block world 0 0 0 STONE",MOVE));
		assertEquals("Alex: [], exhaustion 0.25\n",run("join Alex nether","block nether 0 0 0 STONE","move Alex 0 0 0"));
	}
}
