/*
 * Fixed set of palette colors, each pairing a short id with a 0xRRGGBB value, built in the static
 * initializer and found by id through the colorsById Hashtable. Ids 8 to 63 are taken in order by
 * 56 colors, 32767 is transparent, and id 0 is an extra key for black. staticSuperCleaningRoutine
 * drops the table and staticClinitSuperClone rebuilds every color and the table, so fromId works
 * only while the table is set.
 */
package unnamed;

import java.util.Hashtable;

import multime.MultiME;

/**
 * Predefined palette colors, looked up by their id.
 */
public final class PaletteColor
{
    /**
     * Id 32767, the largest short value; its rgb is 0 like black, so only the id or the object
     * tells the two apart.
     */
    public static PaletteColor transparent;

    /**
     * Id 8, rgb 0x000000; also stored under key 0, so fromId((short) 0) and fromId((short) 8)
     * return this same object.
     */
    public static PaletteColor black;

    public static PaletteColor rust;

    public static PaletteColor darkOlive;

    public static PaletteColor forest;

    public static PaletteColor midnight;

    /**
     * Id 18, rgb 0x000080, the same rgb as darkBlue (id 32); the two are distinct objects under
     * distinct keys.
     */
    public static PaletteColor navy;

    /**
     * Id 32, rgb 0x000080 like navy, so comparing rgb cannot separate them, but fromId and == can.
     */
    public static PaletteColor darkBlue;

    public static PaletteColor indigo;

    public static PaletteColor darkGray;

    public static PaletteColor orange;

    public static PaletteColor olive;

    public static PaletteColor darkGreen;

    /**
     * Id 21, rgb 0x008080, shared with aqua (id 38); each has its own key and object.
     */
    public static PaletteColor teal;

    /**
     * Id 38, same rgb as teal; code that compares rgb values treats the two as one color.
     */
    public static PaletteColor aqua;

    /**
     * Id 12, rgb 0x0000FF, shared with brightBlue (id 39).
     */
    public static PaletteColor blue;

    /**
     * Id 39, same rgb as blue but a separate object and table key.
     */
    public static PaletteColor brightBlue;

    public static PaletteColor darkPurple;

    public static PaletteColor gray;

    public static PaletteColor red;

    public static PaletteColor lightOrange;

    public static PaletteColor lime;

    public static PaletteColor seaGreen;

    public static PaletteColor turquoise;

    public static PaletteColor royalBlue;

    public static PaletteColor darkSlateGray;

    /**
     * Id 20, rgb 0x800080, shared with violet (id 36).
     */
    public static PaletteColor purple;

    /**
     * Id 36, same rgb as purple; fromId((short) 20) and fromId((short) 36) return different
     * objects.
     */
    public static PaletteColor violet;

    public static PaletteColor lightSlate;

    /**
     * Id 14, rgb 0xFF00FF, shared with brightMagenta (id 33).
     */
    public static PaletteColor magenta;

    /**
     * Id 33, same rgb as magenta but a separate object and table key.
     */
    public static PaletteColor brightMagenta;

    public static PaletteColor gold;

    /**
     * Id 13, rgb 0xFFFF00, shared with brightYellow (id 34).
     */
    public static PaletteColor yellow;

    /**
     * Id 34, same rgb as yellow but a separate object and table key.
     */
    public static PaletteColor brightYellow;

    public static PaletteColor green;

    /**
     * Id 15, rgb 0x00FFFF, shared with brightCyan (id 35).
     */
    public static PaletteColor cyan;

    /**
     * Id 35, same rgb as cyan but a separate object and table key.
     */
    public static PaletteColor brightCyan;

    /**
     * Id 16, rgb 0x800000, shared with crimson (id 37).
     */
    public static PaletteColor maroon;

    /**
     * Id 37, same rgb as maroon but a separate object and table key.
     */
    public static PaletteColor crimson;

    public static PaletteColor skyBlue;

    /**
     * Id 61, rgb 0x993366, shared with dustyRose (id 25); the two sit far apart in the id range.
     */
    public static PaletteColor mauve;

    public static PaletteColor silver;

    public static PaletteColor rose;

    public static PaletteColor ivory;

    public static PaletteColor lightGreen;

    /**
     * Id 41, rgb 0xCCFFFF, shared with paleCyan (id 27).
     */
    public static PaletteColor paleSky;

    public static PaletteColor aliceBlue;

    public static PaletteColor lightPurple;

    /**
     * Id 27, same rgb as paleSky (id 41) but a separate object and table key.
     */
    public static PaletteColor paleCyan;

    public static PaletteColor white;

    public static PaletteColor lavender;

    /**
     * Id 25, same rgb as mauve (id 61) but a separate object and table key.
     */
    public static PaletteColor dustyRose;

    public static PaletteColor lightYellow;

    public static PaletteColor lightCoral;

    public static PaletteColor steelBlue;

    public static PaletteColor paleBlue;

    public static PaletteColor cream;

    /**
     * The only constructor is private and always overwrites this default, so instances come only
     * from the two static builders in this class.
     */
    private short id = -1;

    /**
     * Holds 0xRRGGBB with no alpha byte. It is public and writable, and each color object is
     * shared by every caller that reads the static field or calls fromId.
     */
    public int rgb = -1;

    /**
     * Keys are Integer objects holding the id. The static initializer and staticClinitSuperClone
     * fill the table, and staticSuperCleaningRoutine sets it to null.
     */
    private static Hashtable colorsById;
    static
    {
        MultiME.classLoaded("rz");
        // Colors are created in id order from 8. The table below lists them in another order,
        // which makes no difference to lookups.
        transparent = new PaletteColor(32767, 0);
        black = new PaletteColor(8, 0x000000);
        white = new PaletteColor(9, 0xffffff);
        red = new PaletteColor(10, 0xFF0000);
        green = new PaletteColor(11, 0x00FF00);
        blue = new PaletteColor(12, 0x0000FF);
        yellow = new PaletteColor(13, 0xFFFF00);
        magenta = new PaletteColor(14, 0xFF00FF);
        cyan = new PaletteColor(15, 0x00FFFF);
        maroon = new PaletteColor(16, 0x800000);
        darkGreen = new PaletteColor(17, 0x008000);
        navy = new PaletteColor(18, 0x000080);
        olive = new PaletteColor(19, 0x808000);
        purple = new PaletteColor(20, 0x800080);
        teal = new PaletteColor(21, 0x008080);
        silver = new PaletteColor(22, 0xC0C0C0);
        gray = new PaletteColor(23, 0x808080);
        lavender = new PaletteColor(24, 0x9999FF);
        dustyRose = new PaletteColor(25, 0x993366);
        lightYellow = new PaletteColor(26, 0xFFFFCC);
        paleCyan = new PaletteColor(27, 0xCCFFFF);
        darkPurple = new PaletteColor(28, 0x660066);
        lightCoral = new PaletteColor(29, 0xFF8080);
        steelBlue = new PaletteColor(30, 0x66cc);
        paleBlue = new PaletteColor(31, 0xCCCCFF);
        darkBlue = new PaletteColor(32, 0x000080);
        brightMagenta = new PaletteColor(33, 0xFF00FF);
        brightYellow = new PaletteColor(34, 0xFFFF00);
        brightCyan = new PaletteColor(35, 0x00FFFF);
        violet = new PaletteColor(36, 0x800080);
        crimson = new PaletteColor(37, 0x800000);
        aqua = new PaletteColor(38, 0x008080);
        brightBlue = new PaletteColor(39, 0x0000FF);
        skyBlue = new PaletteColor(40, 0x00CCFF);
        paleSky = new PaletteColor(41, 0xCCFFFF);
        lightGreen = new PaletteColor(42, 0xCCFFCC);
        ivory = new PaletteColor(43, 0xFFFF99);
        aliceBlue = new PaletteColor(44, 0x99CCFF);
        rose = new PaletteColor(45, 0xFF99CC);
        lightPurple = new PaletteColor(46, 0xCC99FF);
        cream = new PaletteColor(47, 0xFFCC99);
        royalBlue = new PaletteColor(48, 0x3366FF);
        turquoise = new PaletteColor(49, 0x33CCCC);
        lime = new PaletteColor(50, 0x99CC00);
        gold = new PaletteColor(51, 0xFFCC00);
        lightOrange = new PaletteColor(52, 0xFF9900);
        orange = new PaletteColor(53, 0xFF6600);
        darkSlateGray = new PaletteColor(54, 0x666699);
        lightSlate = new PaletteColor(55, 0x969696);
        midnight = new PaletteColor(56, 0x003366);
        seaGreen = new PaletteColor(57, 0x339966);
        forest = new PaletteColor(58, 0x003300);
        darkOlive = new PaletteColor(59, 0x333300);
        rust = new PaletteColor(60, 0x993300);
        mauve = new PaletteColor(61, 0x993366);
        indigo = new PaletteColor(62, 0x333399);
        darkGray = new PaletteColor(63, 0x333333);

        // Initialize hash table
        colorsById = new Hashtable(56);

        // Each key is new Integer(id), the same boxing fromId uses, so lookups find it. 58 keys go
        // in; the 56 passed above is only the starting capacity, and Hashtable grows past it.
        colorsById.put(new Integer(transparent.id), transparent);
        colorsById.put(new Integer(black.id), black);
        colorsById.put(new Integer(0), black); // id 0 also maps to black
        colorsById.put(new Integer(rust.id), rust);
        colorsById.put(new Integer(darkOlive.id), darkOlive);
        colorsById.put(new Integer(forest.id), forest);
        colorsById.put(new Integer(midnight.id), midnight);
        colorsById.put(new Integer(navy.id), navy);
        colorsById.put(new Integer(darkBlue.id), darkBlue);
        colorsById.put(new Integer(indigo.id), indigo);
        colorsById.put(new Integer(darkGray.id), darkGray);
        colorsById.put(new Integer(orange.id), orange);
        colorsById.put(new Integer(olive.id), olive);
        colorsById.put(new Integer(darkGreen.id), darkGreen);
        colorsById.put(new Integer(teal.id), teal);
        colorsById.put(new Integer(aqua.id), aqua);
        colorsById.put(new Integer(blue.id), blue);
        colorsById.put(new Integer(brightBlue.id), brightBlue);
        colorsById.put(new Integer(darkSlateGray.id), darkSlateGray);
        colorsById.put(new Integer(gray.id), gray);
        colorsById.put(new Integer(red.id), red);
        colorsById.put(new Integer(lightOrange.id), lightOrange);
        colorsById.put(new Integer(lime.id), lime);
        colorsById.put(new Integer(seaGreen.id), seaGreen);
        colorsById.put(new Integer(turquoise.id), turquoise);
        colorsById.put(new Integer(royalBlue.id), royalBlue);
        colorsById.put(new Integer(purple.id), purple);
        colorsById.put(new Integer(violet.id), violet);
        colorsById.put(new Integer(lightSlate.id), lightSlate);
        colorsById.put(new Integer(magenta.id), magenta);
        colorsById.put(new Integer(brightMagenta.id), brightMagenta);
        colorsById.put(new Integer(gold.id), gold);
        colorsById.put(new Integer(yellow.id), yellow);
        colorsById.put(new Integer(brightYellow.id), brightYellow);
        colorsById.put(new Integer(green.id), green);
        colorsById.put(new Integer(cyan.id), cyan);
        colorsById.put(new Integer(brightCyan.id), brightCyan);
        colorsById.put(new Integer(maroon.id), maroon);
        colorsById.put(new Integer(crimson.id), crimson);
        colorsById.put(new Integer(skyBlue.id), skyBlue);
        colorsById.put(new Integer(mauve.id), mauve);
        colorsById.put(new Integer(silver.id), silver);
        colorsById.put(new Integer(rose.id), rose);
        colorsById.put(new Integer(ivory.id), ivory);
        colorsById.put(new Integer(lightGreen.id), lightGreen);
        colorsById.put(new Integer(paleSky.id), paleSky);
        colorsById.put(new Integer(paleCyan.id), paleCyan);
        colorsById.put(new Integer(aliceBlue.id), aliceBlue);
        colorsById.put(new Integer(lightPurple.id), lightPurple);
        colorsById.put(new Integer(white.id), white);
        colorsById.put(new Integer(lavender.id), lavender);
        colorsById.put(new Integer(lightYellow.id), lightYellow);
        colorsById.put(new Integer(dustyRose.id), dustyRose);
        colorsById.put(new Integer(darkPurple.id), darkPurple);
        colorsById.put(new Integer(lightCoral.id), lightCoral);
        colorsById.put(new Integer(steelBlue.id), steelBlue);
        colorsById.put(new Integer(paleBlue.id), paleBlue);
        colorsById.put(new Integer(cream.id), cream);
    }

    /**
     * @param id color identifier
     * @param rgb RGB presentation of the palette color
     */
    private PaletteColor(int id, int rgb)
    {
        // The id is stored as a short; every id passed here fits, the largest being 32767, the
        // short maximum.
        this.id = (short) id;
        this.rgb = rgb;
    }

    /**
     * Widens the short into an Integer key, matching how the table was filled. An unknown id
     * returns null, and after staticSuperCleaningRoutine the null table throws
     * NullPointerException. Example: fromId((short) 10) returns red, and fromId((short) 7) returns
     * null.
     */
    public static final PaletteColor fromId(short id)
    {
        return (PaletteColor) colorsById.get(new Integer(id));
    }

    /**
     * Rebuilds every color and the table with the same ids and values as the static initializer,
     * some written in decimal: 32768 is 0x008000, 128 is 0x000080, 32896 is 0x008080, 26316 is
     * 0x66CC, 52479 is 0x00CCFF and 13056 is 0x003300. Fresh objects replace the old ones, so
     * references taken earlier are no longer == to the fields.
     */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("rz");
        PaletteColor.transparent = new PaletteColor(32767, 0);
        PaletteColor.black = new PaletteColor(8, 0);
        PaletteColor.white = new PaletteColor(9, 0xFFFFFF);
        PaletteColor.red = new PaletteColor(10, 0xFF0000);
        PaletteColor.green = new PaletteColor(11, 0xFF00);
        PaletteColor.blue = new PaletteColor(12, 0xFF);
        PaletteColor.yellow = new PaletteColor(13, 0xFFFF00);
        PaletteColor.magenta = new PaletteColor(14, 0xFF00FF);
        PaletteColor.cyan = new PaletteColor(15, 0xFFFF);
        PaletteColor.maroon = new PaletteColor(16, 0x800000);
        PaletteColor.darkGreen = new PaletteColor(17, 32768);
        PaletteColor.navy = new PaletteColor(18, 128);
        PaletteColor.olive = new PaletteColor(19, 0x808000);
        PaletteColor.purple = new PaletteColor(20, 0x800080);
        PaletteColor.teal = new PaletteColor(21, 32896);
        PaletteColor.silver = new PaletteColor(22, 0xC0C0C0);
        PaletteColor.gray = new PaletteColor(23, 0x808080);
        PaletteColor.lavender = new PaletteColor(24, 0x9999FF);
        PaletteColor.dustyRose = new PaletteColor(25, 0x993366);
        PaletteColor.lightYellow = new PaletteColor(26, 0xFFFFCC);
        PaletteColor.paleCyan = new PaletteColor(27, 0xCCFFFF);
        PaletteColor.darkPurple = new PaletteColor(28, 0x660066);
        PaletteColor.lightCoral = new PaletteColor(29, 0xFF8080);
        PaletteColor.steelBlue = new PaletteColor(30, 26316);
        PaletteColor.paleBlue = new PaletteColor(31, 0xCCCCFF);
        PaletteColor.darkBlue = new PaletteColor(32, 128);
        PaletteColor.brightMagenta = new PaletteColor(33, 0xFF00FF);
        PaletteColor.brightYellow = new PaletteColor(34, 0xFFFF00);
        PaletteColor.brightCyan = new PaletteColor(35, 0xFFFF);
        PaletteColor.violet = new PaletteColor(36, 0x800080);
        PaletteColor.crimson = new PaletteColor(37, 0x800000);
        PaletteColor.aqua = new PaletteColor(38, 32896);
        PaletteColor.brightBlue = new PaletteColor(39, 0xFF);
        PaletteColor.skyBlue = new PaletteColor(40, 52479);
        PaletteColor.paleSky = new PaletteColor(41, 0xCCFFFF);
        PaletteColor.lightGreen = new PaletteColor(42, 0xCCFFCC);
        PaletteColor.ivory = new PaletteColor(43, 0xFFFF99);
        PaletteColor.aliceBlue = new PaletteColor(44, 0x99CCFF);
        PaletteColor.rose = new PaletteColor(45, 0xFF99CC);
        PaletteColor.lightPurple = new PaletteColor(46, 0xCC99FF);
        PaletteColor.cream = new PaletteColor(47, 0xFFCC99);
        PaletteColor.royalBlue = new PaletteColor(48, 0x3366FF);
        PaletteColor.turquoise = new PaletteColor(49, 0x33CCCC);
        PaletteColor.lime = new PaletteColor(50, 0x99CC00);
        PaletteColor.gold = new PaletteColor(51, 0xFFCC00);
        PaletteColor.lightOrange = new PaletteColor(52, 0xFF9900);
        PaletteColor.orange = new PaletteColor(53, 0xFF6600);
        PaletteColor.darkSlateGray = new PaletteColor(54, 0x666699);
        PaletteColor.lightSlate = new PaletteColor(55, 0x969696);
        PaletteColor.midnight = new PaletteColor(56, 0x3366);
        PaletteColor.seaGreen = new PaletteColor(57, 0x339966);
        PaletteColor.forest = new PaletteColor(58, 13056);
        PaletteColor.darkOlive = new PaletteColor(59, 0x333300);
        PaletteColor.rust = new PaletteColor(60, 0x993300);
        PaletteColor.mauve = new PaletteColor(61, 0x993366);
        PaletteColor.indigo = new PaletteColor(62, 0x333399);
        PaletteColor.darkGray = new PaletteColor(63, 0x333333);
        PaletteColor.colorsById = new Hashtable(56);
        PaletteColor.colorsById.put(new Integer(PaletteColor.transparent.id), PaletteColor.transparent);
        PaletteColor.colorsById.put(new Integer(PaletteColor.black.id), PaletteColor.black);
        PaletteColor.colorsById.put(new Integer(0), PaletteColor.black);
        PaletteColor.colorsById.put(new Integer(PaletteColor.rust.id), PaletteColor.rust);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkOlive.id), PaletteColor.darkOlive);
        PaletteColor.colorsById.put(new Integer(PaletteColor.forest.id), PaletteColor.forest);
        PaletteColor.colorsById.put(new Integer(PaletteColor.midnight.id), PaletteColor.midnight);
        PaletteColor.colorsById.put(new Integer(PaletteColor.navy.id), PaletteColor.navy);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkBlue.id), PaletteColor.darkBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.indigo.id), PaletteColor.indigo);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkGray.id), PaletteColor.darkGray);
        PaletteColor.colorsById.put(new Integer(PaletteColor.orange.id), PaletteColor.orange);
        PaletteColor.colorsById.put(new Integer(PaletteColor.olive.id), PaletteColor.olive);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkGreen.id), PaletteColor.darkGreen);
        PaletteColor.colorsById.put(new Integer(PaletteColor.teal.id), PaletteColor.teal);
        PaletteColor.colorsById.put(new Integer(PaletteColor.aqua.id), PaletteColor.aqua);
        PaletteColor.colorsById.put(new Integer(PaletteColor.blue.id), PaletteColor.blue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.brightBlue.id), PaletteColor.brightBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkSlateGray.id), PaletteColor.darkSlateGray);
        PaletteColor.colorsById.put(new Integer(PaletteColor.gray.id), PaletteColor.gray);
        PaletteColor.colorsById.put(new Integer(PaletteColor.red.id), PaletteColor.red);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightOrange.id), PaletteColor.lightOrange);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lime.id), PaletteColor.lime);
        PaletteColor.colorsById.put(new Integer(PaletteColor.seaGreen.id), PaletteColor.seaGreen);
        PaletteColor.colorsById.put(new Integer(PaletteColor.turquoise.id), PaletteColor.turquoise);
        PaletteColor.colorsById.put(new Integer(PaletteColor.royalBlue.id), PaletteColor.royalBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.purple.id), PaletteColor.purple);
        PaletteColor.colorsById.put(new Integer(PaletteColor.violet.id), PaletteColor.violet);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightSlate.id), PaletteColor.lightSlate);
        PaletteColor.colorsById.put(new Integer(PaletteColor.magenta.id), PaletteColor.magenta);
        PaletteColor.colorsById.put(new Integer(PaletteColor.brightMagenta.id), PaletteColor.brightMagenta);
        PaletteColor.colorsById.put(new Integer(PaletteColor.gold.id), PaletteColor.gold);
        PaletteColor.colorsById.put(new Integer(PaletteColor.yellow.id), PaletteColor.yellow);
        PaletteColor.colorsById.put(new Integer(PaletteColor.brightYellow.id), PaletteColor.brightYellow);
        PaletteColor.colorsById.put(new Integer(PaletteColor.green.id), PaletteColor.green);
        PaletteColor.colorsById.put(new Integer(PaletteColor.cyan.id), PaletteColor.cyan);
        PaletteColor.colorsById.put(new Integer(PaletteColor.brightCyan.id), PaletteColor.brightCyan);
        PaletteColor.colorsById.put(new Integer(PaletteColor.maroon.id), PaletteColor.maroon);
        PaletteColor.colorsById.put(new Integer(PaletteColor.crimson.id), PaletteColor.crimson);
        PaletteColor.colorsById.put(new Integer(PaletteColor.skyBlue.id), PaletteColor.skyBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.mauve.id), PaletteColor.mauve);
        PaletteColor.colorsById.put(new Integer(PaletteColor.silver.id), PaletteColor.silver);
        PaletteColor.colorsById.put(new Integer(PaletteColor.rose.id), PaletteColor.rose);
        PaletteColor.colorsById.put(new Integer(PaletteColor.ivory.id), PaletteColor.ivory);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightGreen.id), PaletteColor.lightGreen);
        PaletteColor.colorsById.put(new Integer(PaletteColor.paleSky.id), PaletteColor.paleSky);
        PaletteColor.colorsById.put(new Integer(PaletteColor.paleCyan.id), PaletteColor.paleCyan);
        PaletteColor.colorsById.put(new Integer(PaletteColor.aliceBlue.id), PaletteColor.aliceBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightPurple.id), PaletteColor.lightPurple);
        PaletteColor.colorsById.put(new Integer(PaletteColor.white.id), PaletteColor.white);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lavender.id), PaletteColor.lavender);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightYellow.id), PaletteColor.lightYellow);
        PaletteColor.colorsById.put(new Integer(PaletteColor.dustyRose.id), PaletteColor.dustyRose);
        PaletteColor.colorsById.put(new Integer(PaletteColor.darkPurple.id), PaletteColor.darkPurple);
        PaletteColor.colorsById.put(new Integer(PaletteColor.lightCoral.id), PaletteColor.lightCoral);
        PaletteColor.colorsById.put(new Integer(PaletteColor.steelBlue.id), PaletteColor.steelBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.paleBlue.id), PaletteColor.paleBlue);
        PaletteColor.colorsById.put(new Integer(PaletteColor.cream.id), PaletteColor.cream);
    }

    /**
     * Leaves the color fields set but nulls the table, so fromId fails until
     * staticClinitSuperClone runs again.
     */
    public static void staticSuperCleaningRoutine()
    {
        PaletteColor.colorsById = null;
    }
}
