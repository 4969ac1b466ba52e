/*
 * Holds the app's reference data as public static lookup tables, all filled once by the single
 * static initializer when the class is first initialized; the class declares no methods. Maps
 * keyed by an upper-case species name give a maximum CP figure, an image resource and, for a
 * subset, a two-number CP multiplier pair, while a type-name map gives a color resource. A
 * stardust-cost map turns an amount into four half-levels, and each of those levels is a key of
 * the level-to-CPM map, so a level read from the first can be looked up in the second. Separate
 * range maps split integer scores into bands whose keys come in three groups of four, next to two
 * lists of twelve appraisal phrases.
 */
package com.zenririo.pogodex.utils;

import com.zenririo.pogodex.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts only as a holder. Every member is static, and the maps and lists are mutable HashMap and
 * ArrayList instances, so a put made anywhere changes what every later reader sees. Map.get
 * returns null for an absent key, and unboxing that null into a primitive throws a
 * NullPointerException, so callers need a null check for keys that may be missing, such as species
 * absent from POKEMON_CP_MULTIPLIER.
 */
public class PokemonCalcUtils {
    // +++++++++++++++++ Hash maps +++++++++++++++++

    // 1. Max CP for all the pokemon
    public static final Map<String, Double> POKEMON_MAX_CP = new HashMap<>();
    // 2. Pokemon CP Multiplier
    public static final Map<String, Double[]> POKEMON_CP_MULTIPLIER = new HashMap<>();
    // 3. Level to CPM
    public static final Map<Double, Double> LEVEL_TO_CPM = new HashMap<>();
    // 4. Stardust to Level | (Stardust : Levels)
    public static final Map<String, Double[]> DUST_TO_LEVEL = new HashMap<>();
    // 5. (PokemonName(String) : Image(Integer))
    public static final Map<String, Integer> IMAGES = new HashMap<>();
    // 6. (Pokemon Type(String) : Type Color(Integer))
    public static final Map<String, Integer> COLORS = new HashMap<>();
    // 7. Phrase ranges A
    public static final Map<Integer, Integer[]> PHRASES_RANGE_1 = new HashMap<>();
    // 8&9. Phrase values and ranges B
    public static final Map<Integer, Integer> PHRASES_VALUES_2 = new HashMap<>();
    /**
     * Keys follow the same three groups as PHRASES_RANGE_1. Each value is a two-element {low,
     * high} pair with inclusive bounds. In each group, the bands 15-15, 13-14, 8-12 and 0-7 cover
     * every integer from 0 to 15 with no gap or overlap, so any value in that span falls in exactly
     * one band.
     */
    public static final Map<Integer, Integer[]> PHRASES_RANGE_2 = new HashMap<>();
    // 10. Indiv stats A
    public static final Map<Integer, Integer> IV_VALUES = new HashMap<>();

    // +++++++++++++++++ String Arrays +++++++++++++++++

    // 7.1. Phrases A
    public static final ArrayList<String> PHRASES_1 = new ArrayList<>();
    // 7.2. Phrases B
    public static final ArrayList<String> PHRASES_2 = new ArrayList<>();


    // initialize
    static {


        // Phrases
        PHRASES_1.add("Overall, your [Poke] is a wonder! What a breathtaking Pokemon");
        // With the line above, this opens the first of three four-line blocks in PHRASES_1, so the
        // list ends with twelve entries at indices 0 to 11 and the blocks begin at 0, 4 and 8.
        // Each phrase keeps the literal token [Poke]; nothing in this class substitutes a name for
        // it, so the text carries it until a caller replaces it.
        PHRASES_1.add("Overall, your [Poke] has certainly caught my attention");
        PHRASES_1.add("Overall, your [Poke] is above average");
        PHRASES_1.add("Overall, your [Poke] is not likely to make much headway in battle.");

        // Second block, indices 4 to 7. Insertion order alone fixes an index in an ArrayList, so
        // moving or inserting a line here shifts every later phrase and changes what any
        // index-based lookup returns.
        PHRASES_1.add("Overall, your [Poke] has room for improvement as far as battling goes");
        PHRASES_1.add("Overall, your [Poke] is pretty decent!");
        PHRASES_1.add("Overall, your [Poke] is really strong!");
        PHRASES_1.add("Overall, your [Poke] looks like it can really battle with the best of them!");

        // Third block, indices 8 to 11. In count, the three blocks match the three four-key groups
        // of PHRASES_RANGE_1 (1-4, 6-9, 11-14), but this class holds no rule that turns a range
        // key into a list index.
        PHRASES_1.add("Overall, your [Poke] may not be great in battle, but I still like it!");
        PHRASES_1.add("Overall, your [Poke] is a decent Pokemon");
        PHRASES_1.add("Overall, your [Poke] is a strong Pokemon. You should be proud!");
        PHRASES_1.add("Overall, your [Poke] simply amazes me. It can accomplish anything!");

        // range 2
        PHRASES_2.add("Its stats are all right, but kinda basic, as far as I can see.");
        PHRASES_2.add("It\u2019s definitely got some good stats. Definitely!");
        PHRASES_2.add("Its stats are really strong! Impressive.");
        PHRASES_2.add("Its stats are the best I\u2019ve ever seen! No doubt about it!");
        PHRASES_2.add("Its stats don\u2019t point to greatness in battle.");
        PHRASES_2.add("Its stats indicate that in battle, it\u2019ll get the job done.");
        PHRASES_2.add("It\u2019s got excellent stats! How exciting!");
        PHRASES_2.add("I\u2019m blown away by its stats. WOW!");
        PHRASES_2.add("Its stats are not out of the norm, in my opinion");
        PHRASES_2.add("Its stats are noticeably trending to the positive.");
        PHRASES_2.add("I am certainly impressed by its stats, I must say.");
        PHRASES_2.add("Its stats exceed my calculations. It\u2019s incredible!");



        // Keys 1-4, 6-9 and 11-14 form three groups. Keys 5 and 10 are never put, so get(5) or
        // get(10) returns null. Each value is a two-element {low, high} pair with inclusive
        // bounds, and within each group the bands 37-45, 30-36, 23-29 and 0-22 cover every integer
        // from 0 to 45 exactly once. For example, a score of 33 lies only in 30-36, the key-2 band
        // of the first group (keys 7 and 12 in the others). A score of 45 hits 37-45, while 46 or
        // a negative number matches no band.
        PHRASES_RANGE_1.put(1, new Integer[]{37, 45});
        PHRASES_RANGE_1.put(2, new Integer[]{30, 36});
        PHRASES_RANGE_1.put(3, new Integer[]{23, 29});
        PHRASES_RANGE_1.put(4, new Integer[]{ 0,  22});
        // The second group repeats the same four bands as keys 1-4, offset by five. A score
        // therefore lands at the same band position in every group, and only the key tells the
        // groups apart.
        PHRASES_RANGE_1.put(6, new Integer[]{37, 45});
        PHRASES_RANGE_1.put(7, new Integer[]{30, 36});
        PHRASES_RANGE_1.put(8, new Integer[]{23, 29});
        PHRASES_RANGE_1.put(9, new Integer[]{ 0, 22});
        // Third group, again with identical bands. Keys are Integer objects, so a lookup must pass
        // an int or an Integer; a Long or Short holding the same number does not equal an Integer
        // and returns null.
        PHRASES_RANGE_1.put(11, new Integer[]{37, 45});
        PHRASES_RANGE_1.put(12, new Integer[]{30, 36});
        PHRASES_RANGE_1.put(13, new Integer[]{23, 29});
        PHRASES_RANGE_1.put(14, new Integer[]{ 0, 22});
        // PHRASES_VALUES_2 gets just two entries, each mapping a number to itself: get(0) is 0 and
        // get(1) is 1, and any other key returns null.
        PHRASES_VALUES_2.put(0, 0);
        PHRASES_VALUES_2.put(1, 1);
        // The twelve keys here are the same as in PHRASES_RANGE_1, so one key reads a 0-45 band
        // from that map and a 0-15 band from this one. For example, key 2 gives 30-36 there and
        // 13-14 here, and a value of 14 falls under key 2, 7 or 12 in this map.
        PHRASES_RANGE_2.put(1, new Integer[]{15, 15});
        PHRASES_RANGE_2.put(2, new Integer[]{13, 14});
        PHRASES_RANGE_2.put(3, new Integer[]{8 , 12});
        PHRASES_RANGE_2.put(4, new Integer[]{0 , 7});
        PHRASES_RANGE_2.put(6, new Integer[]{15, 15});
        PHRASES_RANGE_2.put(7, new Integer[]{13, 14});
        PHRASES_RANGE_2.put(8, new Integer[]{8 , 12});
        PHRASES_RANGE_2.put(9, new Integer[]{0 , 7});
        PHRASES_RANGE_2.put(11, new Integer[]{15, 15});
        PHRASES_RANGE_2.put(12, new Integer[]{13, 14});
        PHRASES_RANGE_2.put(13, new Integer[]{8 , 12});
        PHRASES_RANGE_2.put(14, new Integer[]{0 , 7});



        // 10. Indiv stats A
        IV_VALUES.put(0, 0);
        // With the 0-to-0 line above, IV_VALUES holds four entries. Keys 0, 1 and 2 map to
        // themselves but 3 maps to 4, so the mapping is not the identity and a lookup cannot be
        // replaced by the key itself. Key 4 and above return null.
        IV_VALUES.put(1, 1);
        IV_VALUES.put(2, 2);
        IV_VALUES.put(3, 4);



        // type color
        COLORS.put("NORMAL", R.color.type_normal);
        // COLORS, started by NORMAL above, keys each type by an upper-case name. HashMap keys are
        // case-sensitive, so "Fire" or "fire" returns null. Values are R.color resource IDs, not
        // ARGB colors; Android code turns one into a color through the resources, for example
        // ContextCompat.getColor(context, id).
        COLORS.put("FIRE", R.color.type_fire);
        COLORS.put("FIGHTING", R.color.type_fighting);
        COLORS.put("WATER", R.color.type_water);
        COLORS.put("FLYING", R.color.type_flying);
        COLORS.put("GRASS", R.color.type_grass);
        COLORS.put("POISON", R.color.type_poison);
        COLORS.put("ELECTRIC", R.color.type_electric);
        COLORS.put("GROUND", R.color.type_ground);
        COLORS.put("PSYCHIC", R.color.type_psychic);
        COLORS.put("ROCK", R.color.type_rock);
        COLORS.put("ICE", R.color.type_ice);
        COLORS.put("BUG", R.color.type_bug);
        COLORS.put("DRAGON", R.color.type_dragon);
        COLORS.put("GHOST", R.color.type_ghost);
        COLORS.put("DARK", R.color.type_dark);
        COLORS.put("STEEL", R.color.type_steel);
        COLORS.put("FAIRY", R.color.type_fairy);
        // UNDEFINED is a 19th key beside the 18 named types. It is an ordinary entry: get does not
        // fall back to it on its own, so a caller who wants it for an unknown type has to use
        // getOrDefault or check for null.
        COLORS.put("UNDEFINED", R.color.type_undefined);

        // Pokemon images
        IMAGES.put("BULBASAUR", R.drawable.bulbasaur);
        // IMAGES, opened by BULBASAUR above, holds 151 entries, each an R.drawable resource ID
        // keyed by an upper-case species name. Generated resource IDs are only meaningful through
        // Android resource calls and can differ between builds, so persist the name rather than
        // the ID.
        IMAGES.put("IVYSAUR", R.drawable.ivysaur);
        IMAGES.put("VENUSAUR", R.drawable.venusaur);
        IMAGES.put("CHARMANDER", R.drawable.charmander);
        IMAGES.put("CHARMELEON", R.drawable.charmeleon);
        IMAGES.put("CHARIZARD", R.drawable.charizard);
        IMAGES.put("SQUIRTLE", R.drawable.squirtle);
        IMAGES.put("WARTORTLE", R.drawable.wartortle);
        IMAGES.put("BLASTOISE", R.drawable.blastoise);
        IMAGES.put("CATERPIE", R.drawable.caterpie);
        IMAGES.put("METAPOD", R.drawable.metapod);
        IMAGES.put("BUTTERFREE", R.drawable.butterfree);
        IMAGES.put("WEEDLE", R.drawable.weedle);
        IMAGES.put("KAKUNA", R.drawable.kakuna);
        IMAGES.put("BEEDRILL", R.drawable.beedrill);
        IMAGES.put("PIDGEY", R.drawable.pidgey);
        IMAGES.put("PIDGEOTTO", R.drawable.pidgeotto);
        IMAGES.put("PIDGEOT", R.drawable.pidgeot);
        IMAGES.put("RATTATA", R.drawable.rattata);
        IMAGES.put("RATICATE", R.drawable.raticate);
        IMAGES.put("SPEAROW", R.drawable.spearow);
        IMAGES.put("FEAROW", R.drawable.fearow);
        IMAGES.put("EKANS", R.drawable.ekans);
        IMAGES.put("ARBOK", R.drawable.arbok);
        IMAGES.put("PIKACHU", R.drawable.pikachu);
        IMAGES.put("RAICHU", R.drawable.raichu);
        IMAGES.put("SANDSHREW", R.drawable.sandshrew);
        IMAGES.put("SANDSLASH", R.drawable.sandslash);
        // IMAGES writes NIDORANM and NIDORANF (and MRMIME below) with no spaces. POKEMON_MAX_CP
        // uses "NIDORAN M", "NIDORAN F" and "MR. MIME", and POKEMON_CP_MULTIPLIER uses
        // "NIDORAN_MALE" and "NIDORAN_FEMALE", so no single string finds these species in every
        // map.
        IMAGES.put("NIDORANM", R.drawable.nidoranm);
        IMAGES.put("NIDORINA", R.drawable.nidorina);
        IMAGES.put("NIDOQUEEN", R.drawable.nidoqueen);
        IMAGES.put("NIDORANF", R.drawable.nidoranf);
        IMAGES.put("NIDORINO", R.drawable.nidorino);
        IMAGES.put("NIDOKING", R.drawable.nidoking);
        IMAGES.put("CLEFAIRY", R.drawable.clefairy);
        IMAGES.put("CLEFABLE", R.drawable.clefable);
        IMAGES.put("VULPIX", R.drawable.vulpix);
        IMAGES.put("NINETALES", R.drawable.ninetales);
        IMAGES.put("JIGGLYPUFF", R.drawable.jigglypuff);
        IMAGES.put("WIGGLYTUFF", R.drawable.wigglytuff);
        IMAGES.put("ZUBAT", R.drawable.zubat);
        IMAGES.put("GOLBAT", R.drawable.golbat);
        IMAGES.put("ODDISH", R.drawable.oddish);
        IMAGES.put("GLOOM", R.drawable.gloom);
        IMAGES.put("VILEPLUME", R.drawable.vileplume);
        IMAGES.put("PARAS", R.drawable.paras);
        IMAGES.put("PARASECT", R.drawable.parasect);
        IMAGES.put("VENONAT", R.drawable.venonat);
        IMAGES.put("VENOMOTH", R.drawable.venomoth);
        IMAGES.put("DIGLETT", R.drawable.diglett);
        IMAGES.put("DUGTRIO", R.drawable.dugtrio);
        IMAGES.put("MEOWTH", R.drawable.meowth);
        IMAGES.put("PERSIAN", R.drawable.persian);
        IMAGES.put("PSYDUCK", R.drawable.psyduck);
        IMAGES.put("GOLDUCK", R.drawable.golduck);
        IMAGES.put("MANKEY", R.drawable.mankey);
        IMAGES.put("PRIMEAPE", R.drawable.primeape);
        IMAGES.put("GROWLITHE", R.drawable.growlithe);
        IMAGES.put("ARCANINE", R.drawable.arcanine);
        IMAGES.put("POLIWAG", R.drawable.poliwag);
        IMAGES.put("POLIWHIRL", R.drawable.poliwhirl);
        IMAGES.put("POLIWRATH", R.drawable.poliwrath);
        IMAGES.put("ABRA", R.drawable.abra);
        IMAGES.put("KADABRA", R.drawable.kadabra);
        IMAGES.put("ALAKAZAM", R.drawable.alakazam);
        IMAGES.put("MACHOP", R.drawable.machop);
        IMAGES.put("MACHOKE", R.drawable.machoke);
        IMAGES.put("MACHAMP", R.drawable.machamp);
        IMAGES.put("BELLSPROUT", R.drawable.bellsprout);
        IMAGES.put("WEEPINBELL", R.drawable.weepinbell);
        IMAGES.put("VICTREEBEL", R.drawable.victreebel);
        IMAGES.put("TENTACOOL", R.drawable.tentacool);
        IMAGES.put("TENTACRUEL", R.drawable.tentacruel);
        IMAGES.put("GEODUDE", R.drawable.geodude);
        IMAGES.put("GRAVELER", R.drawable.graveler);
        IMAGES.put("GOLEM", R.drawable.golem);
        IMAGES.put("PONYTA", R.drawable.ponyta);
        IMAGES.put("RAPIDASH", R.drawable.rapidash);
        IMAGES.put("SLOWPOKE", R.drawable.slowpoke);
        IMAGES.put("SLOWBRO", R.drawable.slowbro);
        IMAGES.put("MAGNEMITE", R.drawable.magnemite);
        IMAGES.put("MAGNETON", R.drawable.magneton);
        // FARFETCHD has no apostrophe, and POKEMON_MAX_CP spells it the same way, so this key does
        // work in both maps.
        IMAGES.put("FARFETCHD", R.drawable.farfetchd);
        IMAGES.put("DODUO", R.drawable.doduo);
        IMAGES.put("DODRIO", R.drawable.dodrio);
        IMAGES.put("SEEL", R.drawable.seel);
        IMAGES.put("DEWGONG", R.drawable.dewgong);
        IMAGES.put("GRIMER", R.drawable.grimer);
        IMAGES.put("MUK", R.drawable.muk);
        IMAGES.put("SHELLDER", R.drawable.shellder);
        IMAGES.put("CLOYSTER", R.drawable.cloyster);
        IMAGES.put("GASTLY", R.drawable.gastly);
        IMAGES.put("HAUNTER", R.drawable.haunter);
        IMAGES.put("GENGAR", R.drawable.gengar);
        IMAGES.put("ONIX", R.drawable.onix);
        IMAGES.put("DROWZEE", R.drawable.drowzee);
        IMAGES.put("HYPNO", R.drawable.hypno);
        IMAGES.put("KRABBY", R.drawable.krabby);
        IMAGES.put("KINGLER", R.drawable.kingler);
        IMAGES.put("VOLTORB", R.drawable.voltorb);
        IMAGES.put("ELECTRODE", R.drawable.electrode);
        IMAGES.put("EXEGGCUTE", R.drawable.exeggcute);
        IMAGES.put("EXEGGUTOR", R.drawable.exeggutor);
        IMAGES.put("CUBONE", R.drawable.cubone);
        IMAGES.put("MAROWAK", R.drawable.marowak);
        IMAGES.put("HITMONLEE", R.drawable.hitmonlee);
        IMAGES.put("HITMONCHAN", R.drawable.hitmonchan);
        IMAGES.put("LICKITUNG", R.drawable.lickitung);
        IMAGES.put("KOFFING", R.drawable.koffing);
        IMAGES.put("WEEZING", R.drawable.weezing);
        IMAGES.put("RHYHORN", R.drawable.rhyhorn);
        IMAGES.put("RHYDON", R.drawable.rhydon);
        IMAGES.put("CHANSEY", R.drawable.chansey);
        IMAGES.put("TANGELA", R.drawable.tangela);
        IMAGES.put("KANGASKHAN", R.drawable.kangaskhan);
        IMAGES.put("HORSEA", R.drawable.horsea);
        IMAGES.put("SEADRA", R.drawable.seadra);
        IMAGES.put("GOLDEEN", R.drawable.goldeen);
        IMAGES.put("SEAKING", R.drawable.seaking);
        IMAGES.put("STARYU", R.drawable.staryu);
        IMAGES.put("STARMIE", R.drawable.starmie);
        // MRMIME leaves out the period and space that "MR. MIME" has in POKEMON_MAX_CP, so the
        // same name string cannot serve both lookups.
        IMAGES.put("MRMIME", R.drawable.mrmime);
        IMAGES.put("SCYTHER", R.drawable.scyther);
        IMAGES.put("JYNX", R.drawable.jynx);
        IMAGES.put("ELECTABUZZ", R.drawable.electabuzz);
        IMAGES.put("MAGMAR", R.drawable.magmar);
        IMAGES.put("PINSIR", R.drawable.pinsir);
        IMAGES.put("TAUROS", R.drawable.tauros);
        IMAGES.put("MAGIKARP", R.drawable.magikarp);
        IMAGES.put("GYARADOS", R.drawable.gyarados);
        IMAGES.put("LAPRAS", R.drawable.lapras);
        IMAGES.put("DITTO", R.drawable.ditto);
        IMAGES.put("EEVEE", R.drawable.eevee);
        IMAGES.put("VAPOREON", R.drawable.vaporeon);
        IMAGES.put("JOLTEON", R.drawable.jolteon);
        IMAGES.put("FLAREON", R.drawable.flareon);
        IMAGES.put("PORYGON", R.drawable.porygon);
        IMAGES.put("OMANYTE", R.drawable.omanyte);
        IMAGES.put("OMASTAR", R.drawable.omastar);
        IMAGES.put("KABUTO", R.drawable.kabuto);
        IMAGES.put("KABUTOPS", R.drawable.kabutops);
        IMAGES.put("AERODACTYL", R.drawable.aerodactyl);
        IMAGES.put("SNORLAX", R.drawable.snorlax);
        IMAGES.put("ARTICUNO", R.drawable.articuno);
        IMAGES.put("ZAPDOS", R.drawable.zapdos);
        IMAGES.put("MOLTRES", R.drawable.moltres);
        IMAGES.put("DRATINI", R.drawable.dratini);
        IMAGES.put("DRAGONAIR", R.drawable.dragonair);
        IMAGES.put("DRAGONITE", R.drawable.dragonite);
        IMAGES.put("MEWTWO", R.drawable.mewtwo);
        IMAGES.put("MEW", R.drawable.mew);



        // POKEMON_MAX_CP also holds 151 entries, each a Double with two decimals. Because the
        // values are fractional, any whole-number display depends on the caller's rounding, and
        // that choice changes the number shown: 1071.54 rounds to 1072 but truncates to 1071.
        POKEMON_MAX_CP.put("BULBASAUR", 1071.54);
        POKEMON_MAX_CP.put("IVYSAUR", 1632.19);
        POKEMON_MAX_CP.put("VENUSAUR", 2580.49);
        POKEMON_MAX_CP.put("CHARMANDER", 955.24);
        POKEMON_MAX_CP.put("CHARMELEON", 1557.48);
        POKEMON_MAX_CP.put("CHARIZARD", 2602.20);
        POKEMON_MAX_CP.put("SQUIRTLE", 1008.69);
        POKEMON_MAX_CP.put("WARTORTLE", 1582.79);
        POKEMON_MAX_CP.put("BLASTOISE", 2542.01);
        POKEMON_MAX_CP.put("CATERPIE", 443.52);
        POKEMON_MAX_CP.put("METAPOD", 477.92);
        POKEMON_MAX_CP.put("BUTTERFREE", 1454.94);
        POKEMON_MAX_CP.put("WEEDLE", 449.09);
        POKEMON_MAX_CP.put("KAKUNA", 485.35);
        POKEMON_MAX_CP.put("BEEDRILL", 1439.96);
        POKEMON_MAX_CP.put("PIDGEY", 679.93);
        POKEMON_MAX_CP.put("PIDGEOTTO", 1223.98);
        POKEMON_MAX_CP.put("PIDGEOT", 2091.39);
        POKEMON_MAX_CP.put("RATTATA", 581.65);
        POKEMON_MAX_CP.put("RATICATE", 1444.13);
        POKEMON_MAX_CP.put("SPEAROW", 686.87);
        POKEMON_MAX_CP.put("FEAROW", 1746.35);
        POKEMON_MAX_CP.put("EKANS", 824.14);
        POKEMON_MAX_CP.put("ARBOK", 1767.13);
        POKEMON_MAX_CP.put("PIKACHU", 887.69);
        POKEMON_MAX_CP.put("RAICHU", 2028.30);
        POKEMON_MAX_CP.put("SANDSHREW", 798.76);
        POKEMON_MAX_CP.put("SANDSLASH", 1810.22);
        // "NIDORAN F" and "NIDORAN M" contain a space here, unlike NIDORANF and NIDORANM in
        // IMAGES.
        POKEMON_MAX_CP.put("NIDORAN F", 876.01);
        POKEMON_MAX_CP.put("NIDORINA", 1404.61);
        POKEMON_MAX_CP.put("NIDOQUEEN", 2485.03);
        POKEMON_MAX_CP.put("NIDORAN M", 843.14);
        POKEMON_MAX_CP.put("NIDORINO", 1372.50);
        POKEMON_MAX_CP.put("NIDOKING", 2475.14);
        POKEMON_MAX_CP.put("CLEFAIRY", 1200.96);
        POKEMON_MAX_CP.put("CLEFABLE", 2397.71);
        POKEMON_MAX_CP.put("VULPIX", 831.41);
        POKEMON_MAX_CP.put("NINETALES", 2188.28);
        POKEMON_MAX_CP.put("JIGGLYPUFF", 917.64);
        POKEMON_MAX_CP.put("WIGGLYTUFF", 2177.20);
        POKEMON_MAX_CP.put("ZUBAT", 642.51);
        POKEMON_MAX_CP.put("GOLBAT", 1921.35);
        POKEMON_MAX_CP.put("ODDISH", 1148.28);
        POKEMON_MAX_CP.put("GLOOM", 1689.46);
        POKEMON_MAX_CP.put("VILEPLUME", 2492.66);
        POKEMON_MAX_CP.put("PARAS", 916.60);
        POKEMON_MAX_CP.put("PARASECT", 1747.07);
        POKEMON_MAX_CP.put("VENONAT", 1029.39);
        POKEMON_MAX_CP.put("VENOMOTH", 1890.32);
        POKEMON_MAX_CP.put("DIGLETT", 456.76);
        POKEMON_MAX_CP.put("DUGTRIO", 1168.55);
        POKEMON_MAX_CP.put("MEOWTH", 756.32);
        POKEMON_MAX_CP.put("PERSIAN", 1631.84);
        POKEMON_MAX_CP.put("PSYDUCK", 1109.56);
        POKEMON_MAX_CP.put("GOLDUCK", 2386.52);
        POKEMON_MAX_CP.put("MANKEY", 878.67);
        POKEMON_MAX_CP.put("PRIMEAPE", 1864.52);
        POKEMON_MAX_CP.put("GROWLITHE", 1335.03);
        POKEMON_MAX_CP.put("ARCANINE", 2983.90);
        POKEMON_MAX_CP.put("POLIWAG", 795.96);
        POKEMON_MAX_CP.put("POLIWHIRL", 1340.43);
        POKEMON_MAX_CP.put("POLIWRATH", 2505.33);
        POKEMON_MAX_CP.put("ABRA", 600.44);
        POKEMON_MAX_CP.put("KADABRA", 1131.96);
        POKEMON_MAX_CP.put("ALAKAZAM", 1813.82);
        POKEMON_MAX_CP.put("MACHOP", 1089.59);
        POKEMON_MAX_CP.put("MACHOKE", 1760.71);
        POKEMON_MAX_CP.put("MACHAMP", 2594.17);
        POKEMON_MAX_CP.put("BELLSPROUT", 1117.43);
        POKEMON_MAX_CP.put("WEEPINBELL", 1723.76);
        POKEMON_MAX_CP.put("VICTREEBEL", 2530.52);
        POKEMON_MAX_CP.put("TENTACOOL", 905.15);
        POKEMON_MAX_CP.put("TENTACRUEL", 2220.32);
        POKEMON_MAX_CP.put("GEODUDE", 849.49);
        POKEMON_MAX_CP.put("GRAVELER", 1433.63);
        POKEMON_MAX_CP.put("GOLEM", 2303.17);
        POKEMON_MAX_CP.put("PONYTA", 1516.11);
        POKEMON_MAX_CP.put("RAPIDASH", 2199.34);
        POKEMON_MAX_CP.put("SLOWPOKE", 1218.90);
        POKEMON_MAX_CP.put("SLOWBRO", 2597.19);
        POKEMON_MAX_CP.put("MAGNEMITE", 890.68);
        POKEMON_MAX_CP.put("MAGNETON", 1879.95);
        POKEMON_MAX_CP.put("FARFETCHD", 1263.89);
        POKEMON_MAX_CP.put("DODUO", 855.41);
        POKEMON_MAX_CP.put("DODRIO", 1836.37);
        POKEMON_MAX_CP.put("SEEL", 1107.03);
        POKEMON_MAX_CP.put("DEWGONG", 2145.77);
        POKEMON_MAX_CP.put("GRIMER", 1284.02);
        POKEMON_MAX_CP.put("MUK", 2602.90);
        POKEMON_MAX_CP.put("SHELLDER", 822.91);
        POKEMON_MAX_CP.put("CLOYSTER", 2052.85);
        POKEMON_MAX_CP.put("GASTLY", 804.41);
        POKEMON_MAX_CP.put("HAUNTER", 1380.21);
        POKEMON_MAX_CP.put("GENGAR", 2078.23);
        POKEMON_MAX_CP.put("ONIX", 857.20);
        POKEMON_MAX_CP.put("DROWZEE", 1075.14);
        POKEMON_MAX_CP.put("HYPNO", 2184.16);
        POKEMON_MAX_CP.put("KRABBY", 792.21);
        POKEMON_MAX_CP.put("KINGLER", 1823.15);
        POKEMON_MAX_CP.put("VOLTORB", 839.73);
        POKEMON_MAX_CP.put("ELECTRODE", 1646.14);
        POKEMON_MAX_CP.put("EXEGGCUTE", 1099.81);
        POKEMON_MAX_CP.put("EXEGGUTOR", 2955.18);
        POKEMON_MAX_CP.put("CUBONE", 1006.61);
        POKEMON_MAX_CP.put("MAROWAK", 1656.96);
        POKEMON_MAX_CP.put("HITMONLEE", 1492.94);
        POKEMON_MAX_CP.put("HITMONCHAN", 1516.51);
        POKEMON_MAX_CP.put("LICKITUNG", 1626.82);
        POKEMON_MAX_CP.put("KOFFING", 1151.79);
        POKEMON_MAX_CP.put("WEEZING", 2250.15);
        POKEMON_MAX_CP.put("RHYHORN", 1182.08);
        POKEMON_MAX_CP.put("RHYDON", 2243.22);
        POKEMON_MAX_CP.put("CHANSEY", 675.12);
        POKEMON_MAX_CP.put("TANGELA", 1739.72);
        POKEMON_MAX_CP.put("KANGASKHAN", 2043.40);
        POKEMON_MAX_CP.put("HORSEA", 794.67);
        POKEMON_MAX_CP.put("SEADRA", 1713.22);
        POKEMON_MAX_CP.put("GOLDEEN", 965.14);
        POKEMON_MAX_CP.put("SEAKING", 2043.92);
        POKEMON_MAX_CP.put("STARYU", 937.89);
        POKEMON_MAX_CP.put("STARMIE", 2182.14);
        // "MR. MIME" includes a period and a space here, so the IMAGES spelling MRMIME returns
        // null from this map.
        POKEMON_MAX_CP.put("MR. MIME", 1494.42);
        POKEMON_MAX_CP.put("SCYTHER", 2073.96);
        POKEMON_MAX_CP.put("JYNX", 1716.73);
        POKEMON_MAX_CP.put("ELECTABUZZ", 2119.17);
        POKEMON_MAX_CP.put("MAGMAR", 2265.30);
        POKEMON_MAX_CP.put("PINSIR", 2121.87);
        POKEMON_MAX_CP.put("TAUROS", 1844.76);
        POKEMON_MAX_CP.put("MAGIKARP", 262.70);
        POKEMON_MAX_CP.put("GYARADOS", 2688.89);
        POKEMON_MAX_CP.put("LAPRAS", 2980.73);
        POKEMON_MAX_CP.put("DITTO", 919.62);
        POKEMON_MAX_CP.put("EEVEE", 1077.20);
        POKEMON_MAX_CP.put("VAPOREON", 2816.25);
        POKEMON_MAX_CP.put("JOLTEON", 2140.27);
        POKEMON_MAX_CP.put("FLAREON", 2643.43);
        POKEMON_MAX_CP.put("PORYGON", 1691.56);
        POKEMON_MAX_CP.put("OMANYTE", 1119.77);
        POKEMON_MAX_CP.put("OMASTAR", 2233.65);
        POKEMON_MAX_CP.put("KABUTO", 1104.72);
        POKEMON_MAX_CP.put("KABUTOPS", 2130.01);
        POKEMON_MAX_CP.put("AERODACTYL", 2165.49);
        POKEMON_MAX_CP.put("SNORLAX", 3112.85);
        POKEMON_MAX_CP.put("ARTICUNO", 2978.16);
        POKEMON_MAX_CP.put("ZAPDOS", 3114.38);
        POKEMON_MAX_CP.put("MOLTRES", 3240.47);
        POKEMON_MAX_CP.put("DRATINI", 983.47);
        POKEMON_MAX_CP.put("DRAGONAIR", 1747.73);
        POKEMON_MAX_CP.put("DRAGONITE", 3500.06);
        // MEWTWO's 4144.75 is the largest value in the map and MAGIKARP's 262.70 the smallest, so
        // every entry lies between them.
        POKEMON_MAX_CP.put("MEWTWO", 4144.75);
        POKEMON_MAX_CP.put("MEW", 3299.17);




        // 2.
        POKEMON_CP_MULTIPLIER.put("ABRA", new Double[]{1.36, 1.95});
        // POKEMON_CP_MULTIPLIER, begun with ABRA above, covers only 73 species, so get for any
        // other name, such as VENUSAUR or MEW, returns null. Every value is a two-element Double
        // array whose first element is smaller than the second, a {low, high} pair, so index 0 and
        // index 1 are the only valid positions.
        POKEMON_CP_MULTIPLIER.put("BELLSPROUT", new Double[]{1.54, 1.6});
        POKEMON_CP_MULTIPLIER.put("BULBASAUR", new Double[]{1.53, 1.58});
        POKEMON_CP_MULTIPLIER.put("CATERPIE", new Double[]{1.04, 1.08});
        POKEMON_CP_MULTIPLIER.put("CHARMANDER", new Double[]{1.64, 1.7});
        POKEMON_CP_MULTIPLIER.put("CHARMELEON", new Double[]{1.71, 1.79});
        POKEMON_CP_MULTIPLIER.put("CLEFAIRY", new Double[]{2.03, 2.14});
        POKEMON_CP_MULTIPLIER.put("CUBONE", new Double[]{1.65, 1.67});
        POKEMON_CP_MULTIPLIER.put("DIGLETT", new Double[]{2.68, 2.77});
        POKEMON_CP_MULTIPLIER.put("DODUO", new Double[]{2.19, 2.3});
        POKEMON_CP_MULTIPLIER.put("DRAGONAIR", new Double[]{2.03, 2.08});
        POKEMON_CP_MULTIPLIER.put("DRATINI", new Double[]{1.79, 1.85});
        POKEMON_CP_MULTIPLIER.put("DROWZEE", new Double[]{2.06, 2.09});
        POKEMON_CP_MULTIPLIER.put("EEVEE", new Double[]{2.02, 2.64});
        POKEMON_CP_MULTIPLIER.put("EKANS", new Double[]{2.21, 2.27});
        POKEMON_CP_MULTIPLIER.put("EXEGGCUTE", new Double[]{2.7, 3.18});
        POKEMON_CP_MULTIPLIER.put("FLAREON", new Double[]{2.46, 2.483});
        POKEMON_CP_MULTIPLIER.put("GASTLY", new Double[]{1.75, 1.83});
        POKEMON_CP_MULTIPLIER.put("GEODUDE", new Double[]{1.7, 1.76});
        POKEMON_CP_MULTIPLIER.put("GLOOM", new Double[]{1.48, 1.53});
        POKEMON_CP_MULTIPLIER.put("GOLDEEN", new Double[]{2.14, 2.24});
        POKEMON_CP_MULTIPLIER.put("GRAVELER", new Double[]{1.62, 1.72});
        POKEMON_CP_MULTIPLIER.put("GRIMER", new Double[]{2.01, 2.44});
        POKEMON_CP_MULTIPLIER.put("GROWLITHE", new Double[]{2.31, 2.36});
        POKEMON_CP_MULTIPLIER.put("HAUNTER", new Double[]{1.56, 1.8});
        POKEMON_CP_MULTIPLIER.put("HORSEA", new Double[]{2.19, 2.23});
        POKEMON_CP_MULTIPLIER.put("IVYSAUR", new Double[]{1.2, 1.6});
        POKEMON_CP_MULTIPLIER.put("JIGGLYPUFF", new Double[]{2.41, 2.47});
        POKEMON_CP_MULTIPLIER.put("JOLTEON", new Double[]{2.0, 2.1});
        POKEMON_CP_MULTIPLIER.put("KABUTO", new Double[]{1.97, 2.37});
        POKEMON_CP_MULTIPLIER.put("KADABRA", new Double[]{1.4, 1.65});
        POKEMON_CP_MULTIPLIER.put("KAKUNA", new Double[]{3.01, 3.42});
        POKEMON_CP_MULTIPLIER.put("KOFFING", new Double[]{1.95, 2.025});
        POKEMON_CP_MULTIPLIER.put("KRABBY", new Double[]{2.32, 2.4});
        POKEMON_CP_MULTIPLIER.put("MACHOKE", new Double[]{1.48, 1.7});
        POKEMON_CP_MULTIPLIER.put("MACHOP", new Double[]{1.62, 1.67});
        // MAGIKARP stands out at 10.1 to 11.8, more than twice the next highest upper bound (3.79,
        // for METAPOD). Code that validates or clamps these pairs cannot assume a ceiling near 3
        // or 4.
        POKEMON_CP_MULTIPLIER.put("MAGIKARP", new Double[]{10.1, 11.8});
        POKEMON_CP_MULTIPLIER.put("MAGNEMITE", new Double[]{2.16, 2.18});
        POKEMON_CP_MULTIPLIER.put("MANKEY", new Double[]{2.17, 2.28});
        POKEMON_CP_MULTIPLIER.put("MEOWTH", new Double[]{1.98, 2.24});
        POKEMON_CP_MULTIPLIER.put("METAPOD", new Double[]{3.05, 3.79});
        // The Nidoran keys here use a third spelling, NIDORAN_FEMALE and NIDORAN_MALE, which
        // matches neither IMAGES nor POKEMON_MAX_CP.
        POKEMON_CP_MULTIPLIER.put("NIDORAN_FEMALE", new Double[]{1.62, 1.66});
        POKEMON_CP_MULTIPLIER.put("NIDORAN_MALE", new Double[]{1.64, 1.7});
        POKEMON_CP_MULTIPLIER.put("NIDORINA", new Double[]{1.83, 2.48});
        POKEMON_CP_MULTIPLIER.put("NIDORINO", new Double[]{1.64, 1.86});
        POKEMON_CP_MULTIPLIER.put("ODDISH", new Double[]{1.48, 1.51});
        POKEMON_CP_MULTIPLIER.put("OMANYTE", new Double[]{1.99, 2.12});
        POKEMON_CP_MULTIPLIER.put("PARAS", new Double[]{1.92, 2.02});
        POKEMON_CP_MULTIPLIER.put("PIDGEOTTO", new Double[]{1.73, 1.8});
        POKEMON_CP_MULTIPLIER.put("PIDGEY", new Double[]{1.71, 1.95});
        POKEMON_CP_MULTIPLIER.put("PIKACHU", new Double[]{2.33, 2.38});
        POKEMON_CP_MULTIPLIER.put("POLIWAG", new Double[]{1.72, 1.77});
        POKEMON_CP_MULTIPLIER.put("POLIWHIRL", new Double[]{1.9, 1.96});
        POKEMON_CP_MULTIPLIER.put("PONYTA", new Double[]{1.46, 1.5});
        POKEMON_CP_MULTIPLIER.put("PSYDUCK", new Double[]{2.22, 2.29});
        POKEMON_CP_MULTIPLIER.put("RATTATA", new Double[]{2.55, 2.73});
        POKEMON_CP_MULTIPLIER.put("RHYHORN", new Double[]{1.9, 1.91});
        POKEMON_CP_MULTIPLIER.put("SANDSHREW", new Double[]{2.3, 2.76});
        POKEMON_CP_MULTIPLIER.put("SEEL", new Double[]{1.04, 1.96});
        POKEMON_CP_MULTIPLIER.put("SHELLDER", new Double[]{2.62, 2.65});
        POKEMON_CP_MULTIPLIER.put("SLOWPOKE", new Double[]{2.19, 2.21});
        POKEMON_CP_MULTIPLIER.put("SPEAROW", new Double[]{2.58, 2.81});
        POKEMON_CP_MULTIPLIER.put("SQUIRTLE", new Double[]{1.58, 2.1});
        POKEMON_CP_MULTIPLIER.put("STARYU", new Double[]{2.34, 2.41});
        POKEMON_CP_MULTIPLIER.put("TENTACOOL", new Double[]{2.47, 2.6});
        POKEMON_CP_MULTIPLIER.put("VAPOREON", new Double[]{2.63, 2.73});
        POKEMON_CP_MULTIPLIER.put("VENONAT", new Double[]{1.86, 1.9});
        POKEMON_CP_MULTIPLIER.put("VOLTORB", new Double[]{2.01, 2.02});
        POKEMON_CP_MULTIPLIER.put("VULPIX", new Double[]{2.74, 2.81});
        POKEMON_CP_MULTIPLIER.put("WARTORTLE", new Double[]{1.4, 1.68});
        POKEMON_CP_MULTIPLIER.put("WEEDLE", new Double[]{1.06, 1.13});
        POKEMON_CP_MULTIPLIER.put("WEEPINBELL", new Double[]{1.47, 1.59});
        POKEMON_CP_MULTIPLIER.put("ZUBAT", new Double[]{2.6, 3.67});


        // 3.
        LEVEL_TO_CPM.put(1.0,.094);
        // LEVEL_TO_CPM, started by 1.0 above, has 80 keys, one for every half-level from 1.0 to
        // 40.5. Halves are exact in binary floating point, so a key computed as 20.0 + 0.5 equals
        // the stored 20.5. A level reached by steps of 0.1, or passed as an Integer, would not
        // match, and get would return null. Values never fall as the level rises; for example, 1.0
        // gives .094 and 20.0 gives .59740001.
        LEVEL_TO_CPM.put(1.5,.135137432);
        LEVEL_TO_CPM.put(2.0,.16639787);
        LEVEL_TO_CPM.put(2.5,.192650919);
        LEVEL_TO_CPM.put(3.0,.21573247);
        LEVEL_TO_CPM.put(3.5,.236572661);
        LEVEL_TO_CPM.put(4.0,.25572005);
        LEVEL_TO_CPM.put(4.5,.273530381);
        LEVEL_TO_CPM.put(5.0,.29024988);
        LEVEL_TO_CPM.put(5.5,.306057377);
        LEVEL_TO_CPM.put(6.0,.3210876);
        LEVEL_TO_CPM.put(6.5,.335445036);
        LEVEL_TO_CPM.put(7.0,.34921268);
        LEVEL_TO_CPM.put(7.5,.362457751);
        LEVEL_TO_CPM.put(8.0,.37523559);
        LEVEL_TO_CPM.put(8.5,.387592406);
        LEVEL_TO_CPM.put(9.0,.39956728);
        LEVEL_TO_CPM.put(9.5,.411193551);
        LEVEL_TO_CPM.put(10.0,.42250001);
        LEVEL_TO_CPM.put(10.5,.432926419);
        LEVEL_TO_CPM.put(11.0,.44310755);
        LEVEL_TO_CPM.put(11.5,.4530599578);
        LEVEL_TO_CPM.put(12.0,.46279839);
        LEVEL_TO_CPM.put(12.5,.472336083);
        LEVEL_TO_CPM.put(13.0,.48168495);
        LEVEL_TO_CPM.put(13.5,.4908558);
        LEVEL_TO_CPM.put(14.0,.49985844);
        LEVEL_TO_CPM.put(14.5,.508701765);
        LEVEL_TO_CPM.put(15.0,.51739395);
        LEVEL_TO_CPM.put(15.5,.525942511);
        LEVEL_TO_CPM.put(16.0,.53435433);
        LEVEL_TO_CPM.put(16.5,.542635767);
        LEVEL_TO_CPM.put(17.0,.55079269);
        LEVEL_TO_CPM.put(17.5,.558830576);
        LEVEL_TO_CPM.put(18.0,.56675452);
        LEVEL_TO_CPM.put(18.5,.574569153);
        LEVEL_TO_CPM.put(19.0,.58227891);
        LEVEL_TO_CPM.put(19.5,.589887917);
        LEVEL_TO_CPM.put(20.0,.59740001);
        LEVEL_TO_CPM.put(20.5,.604818814);
        LEVEL_TO_CPM.put(21.0,.61215729);
        LEVEL_TO_CPM.put(21.5,.619399365);
        LEVEL_TO_CPM.put(22.0,.62656713);
        LEVEL_TO_CPM.put(22.5,.633644533);
        LEVEL_TO_CPM.put(23.0,.64065295);
        LEVEL_TO_CPM.put(23.5,.647576426);
        LEVEL_TO_CPM.put(24.0,.65443563);
        LEVEL_TO_CPM.put(24.5,.661214806);
        LEVEL_TO_CPM.put(25.0,.667934);
        LEVEL_TO_CPM.put(25.5,.674577537);
        LEVEL_TO_CPM.put(26.0,.68116492);
        LEVEL_TO_CPM.put(26.5,.687680648);
        LEVEL_TO_CPM.put(27.0,.69414365);
        LEVEL_TO_CPM.put(27.5,.700538673);
        LEVEL_TO_CPM.put(28.0,.70688421);
        LEVEL_TO_CPM.put(28.5,.713164996);
        LEVEL_TO_CPM.put(29.0,.71939909);
        LEVEL_TO_CPM.put(29.5,.725571552);
        // From 30.0 upward each half-level adds roughly .003 instead of the roughly .006 added
        // below it, so the curve flattens. For example, 29.5 to 30.0 adds .006128448, while 30.0
        // to 30.5 adds .003041009.
        LEVEL_TO_CPM.put(30.0,.7317000);
        LEVEL_TO_CPM.put(30.5,.734741009);
        LEVEL_TO_CPM.put(31.0,.73776948);
        LEVEL_TO_CPM.put(31.5,.740785574);
        LEVEL_TO_CPM.put(32.0,.74378943);
        LEVEL_TO_CPM.put(32.5,.746781211);
        LEVEL_TO_CPM.put(33.0,.74976104);
        LEVEL_TO_CPM.put(33.5,.752729087);
        LEVEL_TO_CPM.put(34.0,.75568551);
        LEVEL_TO_CPM.put(34.5,.758630378);
        LEVEL_TO_CPM.put(35.0,.76156384);
        LEVEL_TO_CPM.put(35.5,.764486065);
        LEVEL_TO_CPM.put(36.0,.76739717);
        LEVEL_TO_CPM.put(36.5,.770297266);
        LEVEL_TO_CPM.put(37.0,.7731865);
        LEVEL_TO_CPM.put(37.5,.776064962);
        LEVEL_TO_CPM.put(38.0,.77893275);
        LEVEL_TO_CPM.put(38.5,.781790055);
        LEVEL_TO_CPM.put(39.0,.78463697);
        LEVEL_TO_CPM.put(39.5,.787473578);
        LEVEL_TO_CPM.put(40.0,.79030001);
        // 40.5 stores the same value as 40.0, so the two top levels return an equal multiplier. It
        // is the last key, and 41.0 or higher returns null.
        LEVEL_TO_CPM.put(40.5,.79030001);


        // 4.
        DUST_TO_LEVEL.put("200", new Double[]{1.0, 1.5, 2.0, 2.5});
        // DUST_TO_LEVEL, begun with "200" above, keys stardust amounts as Strings, so a lookup
        // must use the exact digits: "1000" matches, but "1,000", "1000 " or an Integer 1000
        // return null. Each value lists four consecutive half-levels, and together the 20 keys
        // cover 1.0 through 40.5 once each, the same 80 levels LEVEL_TO_CPM holds.
        DUST_TO_LEVEL.put("400", new Double[]{3.0, 3.5, 4.0, 4.5});
        DUST_TO_LEVEL.put("600", new Double[]{5.0, 5.5, 6.0, 6.5});
        DUST_TO_LEVEL.put("800", new Double[]{7.0, 7.5, 8.0, 8.5});
        DUST_TO_LEVEL.put("1000", new Double[]{9.0, 9.5, 10.0, 10.5});
        // Amounts do not rise evenly: they step by 200 up to 1000, then by 300 up to 2500, by 500
        // up to 5000 and by 1000 after that, so a key cannot be derived arithmetically from the
        // one before it. For example, "2500" gives {19.0, 19.5, 20.0, 20.5}, and
        // LEVEL_TO_CPM.get(20.0) then yields .59740001.
        DUST_TO_LEVEL.put("1300", new Double[]{11.0, 11.5, 12.0, 12.5});
        DUST_TO_LEVEL.put("1600", new Double[]{13.0, 13.5, 14.0, 14.5});
        DUST_TO_LEVEL.put("1900", new Double[]{15.0, 15.5, 16.0, 16.5});
        DUST_TO_LEVEL.put("2200", new Double[]{17.0, 17.5, 18.0, 18.5});
        DUST_TO_LEVEL.put("2500", new Double[]{19.0, 19.5, 20.0, 20.5});
        DUST_TO_LEVEL.put("3000", new Double[]{21.0, 21.5, 22.0, 22.5});
        DUST_TO_LEVEL.put("3500", new Double[]{23.0, 23.5, 24.0, 24.5});
        DUST_TO_LEVEL.put("4000", new Double[]{25.0, 25.5, 26.0, 26.5});
        DUST_TO_LEVEL.put("4500", new Double[]{27.0, 27.5, 28.0, 28.5});
        DUST_TO_LEVEL.put("5000", new Double[]{29.0, 29.5, 30.0, 30.5});
        DUST_TO_LEVEL.put("6000", new Double[]{31.0, 31.5, 32.0, 32.5});
        DUST_TO_LEVEL.put("7000", new Double[]{33.0, 33.5, 34.0, 34.5});
        DUST_TO_LEVEL.put("8000", new Double[]{35.0, 35.5, 36.0, 36.5});
        DUST_TO_LEVEL.put("9000", new Double[]{37.0, 37.5, 38.0, 38.5});
        // "10000" holds the top four levels, ending at 40.5, the last LEVEL_TO_CPM key. An amount
        // above 10000, or one between listed amounts, returns null rather than the nearest band,
        // because HashMap does no range matching.
        DUST_TO_LEVEL.put("10000", new Double[]{39.0, 39.5, 40.0, 40.5});
    }
}
