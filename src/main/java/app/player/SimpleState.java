/*
 * Field-less player state offered as two separate instances, INSTANCE and ALTERNATE.
 */
package app.player;

public final class SimpleState extends PlayerState
{
    public static final SimpleState INSTANCE=new SimpleState();
    public static final SimpleState ALTERNATE=new SimpleState();
}
