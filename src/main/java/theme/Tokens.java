package theme;

/** The editor's name for the palette: every colour (and the corner radius) is PackedColors' field of that name. */
public final class Tokens extends PackedColors {
    private Tokens() {}
}
