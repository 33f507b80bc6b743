/*
 * Holds the catalogue as three parallel arrays indexed by game position, where entry i of the
 * name, details and link arrays describes the same game, and exposes each through a getter.
 * SecondActivity reads them once and indexes all three with its position 0 to 9.
 */
package com.obmetra.top.games;

public class Item {
	/**
	 * Eleven entries, one more than details and link: the final empty string sits at index 10,
	 * which SecondActivity's 0 to 9 range never reads, so only the first ten names appear.
	 */
	String[] name = {"Asphalt 8: Airborne","Dumb Ways to Die","Dead Trigger 2","Dots",
			"Dungeon Hunter 4","Galaxy on Fire 2","Plague Inc","Plants vs. Zombies 2","Spaceteam","You Don’t Know Jack",""};
	/**
	 * Ten descriptions whose order must match name and link so that one index gives a consistent
	 * title, text and install target; reordering or inserting here without the same change in the
	 * other arrays pairs descriptions with the wrong game.
	 */
	String[] details = {"Asphalt 8: Airborne is our favorite racing game on mobile right now. It skips all pretensions of realism and provides an over-the-top, high-octane game with all the fixings. Players can work their way through the career mode, unlock new rides, upgrade the ones they have, or take the competition online in staggered or live multiplayer.",
			"In Dumb Ways to Die, players have to successfully get through a gauntlet of simple mini-games for as long as possible, though they progressively grow more difficult. These can range from shooing piranhas away from your crotch, swatting bugs, and holding onto balloons so you don't dive onto the tracks.",
			"Dead Trigger 2 brings rootin’-tootin’ first-person-shootin’ back to the zombie apocalypse. Despite the altogether realistic visuals, Dead Trigger 2 remains chock-full of tongue-in-cheek humor. Controls use a fast and natural auto-fire mechanism which keeps the focus on moving and aiming.",
			"Dots is a light, casual, and addictive puzzle game where players need to line up same-colored dots as quickly as possible. You’ve got a limited number of time or moves to gather up these dots by matching them, get bonuses for tracing closed loops, and once you run out, the dots you’ve gathered can be spent on consumable power-ups.",
			"Dungeon Hunter 4 is a fast-paced action-RPG that plays like butter. Players hack and slash their way through an extensive single-player campaign, gather loot and gear, level up their abilities, and eventually take the fight into online multiplayer, both co-operatively and competitively. ",
			"Galaxy on Fire 2 is a sci-fi RPG that has players blasting through a beautifully-rendered universe. Quests range from hunting down space pirates to mining asteroids and everything in between. There’s plenty of trading to do, and you can always upgrade your ship and buy new rides with the riches you amass.",
			"Plague Inc. is a rather dark global virus simulation game. Players gently guide a disease from a modest cough to a deadly worldwide pandemic by evolving it with new symptoms, means of transmission, and resistances. Over time, players unlock new disease types with their own unique traits.",
			"Plants vs. Zombies is a venerable mobile franchise for a good reason. The bizarre premise of protecting your back lawn from hordes of undead with sunflowers and peas is certainly part of that, but there’s a lot of tactical thinking in terms of plant choices before the attack begins, and placement.",
			"Spaceteam is a decidedly unique local multiplayer game. Players gather together with their various devices and connect over either Bluetooth or Wi-Fi. They’re then presented with ridiculously-labeled spaceship consoles, with all manner of sliders, knobs, switches, and buttons.",
			"You Don’t Know Jack is an amazingly-written trivia game with a long-standing tradition of bizarre wordplay and general smart-assery. Players compete against Facebook friends for the high scores in themed episodes. Many of the questions adopt a standard multiple-choice format, but there are also Dis or Dat questions where you have to categorize terms, and the harrowing Jack Attack in the final round."
	};
	/**
	 * Ten store-page URLs opened by the install button through an ACTION_VIEW intent, so each must
	 * parse as a Uri; the same index rule applies.
	 */
	String[] link = {"https://play.google.com/store/apps/details?id=com.gameloft.android.ANMP.GloftA8HM",
			"https://play.google.com/store/apps/details?id=air.au.com.metro.DumbWaysToDie",
			"https://play.google.com/store/apps/details?id=com.madfingergames.deadtrigger2",
			"https://play.google.com/store/apps/details?id=com.nerdyoctopus.gamedots",
			"https://play.google.com/store/apps/details?id=com.gameloft.android.ANMP.GloftD4HM",
			"https://play.google.com/store/apps/details?id=net.fishlabs.gof2hdallandroid2012",
			"https://play.google.com/store/apps/details?id=com.miniclip.plagueinc",
			"https://play.google.com/store/apps/details?id=com.ea.game.pvz2_na",
			"https://play.google.com/store/apps/details?id=com.sleepingbeastgames.spaceteam",
			"https://play.google.com/store/apps/details?id=com.jellyvisiongames.YOUDONTKNOWJACK"
	};
	/**
	 * Returns the field itself rather than a copy, so writes by a caller change what every later
	 * caller of this Item sees.
	 */
	String[] r_name(){			
         return name;		
	}
	/**
	 * Same sharing as r_name; SecondActivity only reads the result by index.
	 */
	String[] r_link(){		
		return link;
	}
	/**
	 * Same sharing; adding a game means appending here and to name and link, and also enlarging
	 * both image arrays and the upper bound of 9 in SecondActivity.
	 */
	String[] r_details(){		
		return details;
	}	
}
