package unnamed;

import java.util.Vector;

import multime.MultiME;

/**
 * A topic holds subtopics or string items, and lastWasItem decides which kind the next add
 * accepts.
 */
public final class HelpTopic
{
    /* The help topic's text */
    public String text;
    
    /* The help topic's items or subtopics, if any */
    public Vector items;
    
    /* If true, the last item added was an item;
            if false, the last item added was a subtopic */
    public boolean lastWasItem;
    
    /* The help topic's parent topic, if any */
    public HelpTopic parent;

    static
    {
        MultiME.classLoaded("dr");
    }
    
    
    /* Creates a new HelpTopic instance with the specified text */
    public HelpTopic(String text)
    {
        this.text = text;
        // A new topic accepts subtopics first. addItem throws until lastWasItem is true.
        this.lastWasItem = false;
    }
    
    
    /* Adds a new subtopic as a child to this topic */
    public final void addChild(HelpTopic item)
        throws Exception
    {
        if (this.lastWasItem) throw new Exception("Can't mix items and paragraphs");

        // items stays null until the first add, so getItem on an empty topic throws
        // NullPointerException.
        if (this.items == null)
        {
            this.items = new Vector();
        }

        this.items.addElement(item);
        this.lastWasItem = false;
    }
    
    
    /* Adds an item as a child to this topic */
    public final void addItem(String text)
        throws Exception
    {
        if (!this.lastWasItem) throw new Exception("can't mix items and paragraphs");

        if (this.items == null)
        {
            this.items = new Vector();
        }

        // Drops the last two characters, so "abcde" is stored as "abc". Text shorter than two
        // characters throws.
        this.items.addElement(text.substring(0, text.length() - 2));
        this.lastWasItem = true;
    }
    
    
    /* Returns a reference to the item or subtopic with the specified index */
    public final Object getItem(int index)
    {
        return this.items.elementAt(index);
    }


    /* Repeats the class's static initialization */
    public static void staticClinitSuperClone()
    {
        MultiME.classLoaded("dr");
    }


    /* No static state to release */
    public static void staticSuperCleaningRoutine()
    { }
}
