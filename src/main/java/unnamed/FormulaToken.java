package unnamed;

/**
 * Base of the BIFF8 formula tokens (ptg), each written as its id byte and operands: ParenToken
 * (0x15), BoolToken (0x1D), OperatorToken and its tokens, ByteBlock, Blob. Nothing in this tree
 * builds or writes a token, so it declares no members.
 */
public abstract class FormulaToken
{
}
