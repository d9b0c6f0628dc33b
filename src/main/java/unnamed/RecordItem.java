package unnamed;

/**
 * Base of the BIFF formula tokens (MarkerRecord, BaseRecord and its tokens, ByteBlock, Blob,
 * ToggleSprm). Nothing in this tree builds or writes a token, so it declares no members.
 */
public abstract class RecordItem
{
}
