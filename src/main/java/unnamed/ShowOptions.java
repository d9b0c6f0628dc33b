package unnamed;

/** What a sheet is asked to accept before it is shown (TableLine.accept takes any). */
public final class ShowOptions {
}
