/*
 * Applies field edits and an artwork choice to one song's audio file and returns a user-facing
 * message, or null on success. The song's content URI is read into a per-song file under the
 * cache's tagging folder, edited there, and written back over the URI with truncation, after which
 * the media scanner is pointed at the song's path. Files for which ImageCropPanelsKt.hasFragments
 * is true go through rewriteWithTags into a separate .out file; the rest are edited in place with
 * jaudiotagger. The finally block removes temporary files whether editing succeeds or fails. h and
 * i make a fresh copy bound to a scope and run m on it.
 */
package app.library;

import kotlin.NoWhenBranchMatchedException;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.Set;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;
import org.jaudiotagger.tag.flac.FlacTag;
import org.jaudiotagger.tag.images.Artwork;
import org.jaudiotagger.tag.images.ArtworkFactory;

public final class TagWriter extends X2.i_2 implements f3.e_2 {

    /**
     * Assigned only in i, from the scope value given there.
     */
    public Object scope;

    public final Song song;

    /**
     * Only ArtworkRemoval, ArtworkKeep and ByteSlice are handled; any other value throws
     * NoWhenBranchMatchedException at the artwork step, which the generic Exception handler turns
     * into a message.
     */
    public final EditAction editAction;

    /**
     * New text per FilterType; keys become FieldKeys through TagUtils.getFieldMap, and the whole
     * map goes to buildTagChanges in the rewrite path.
     */
    public final Map fields;

    public final Context context;

    public TagWriter(Map map, EditAction editAction, Song song, Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fields = map;
        this.editAction = editAction;
        this.song = song;
        this.context = context;
    }

    @Override
    public final Object m(Object result) {
        String failure;
        i3.a_2.J(result);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        Map map = this.fields;
        // Returns null without opening the file only when there are no field edits and the action
        // is ArtworkRemoval, which the jaudiotagger branch treats as leaving artwork untouched.
        if (!map.isEmpty() || !(this.editAction instanceof ArtworkRemoval)) {
            Song song = this.song;
            // Checked before the tagging folder is made, so unsupported formats return a message
            // and create no cache files.
            if (!TagEdits.isAudioFile(song.fileName)) {
                return "This kind of file (" + song.getFormatLabel() + ") can't be edited";
            }
            long id = song.id;
            // Reads and writes below go through this URI; the file path is used only for the media
            // scan.
            Uri uri = i3.a_2.I(id);
            Context context = this.context;
            File tagDir = new File(context.getCacheDir(), "tagging");
            tagDir.mkdirs();
            String fileName = song.fileName;
            // For id 42 the name is edit-42. followed by what o3.j_2.c1 yields for the file name;
            // the id prefix lets the finally block find this song's files.
            File workFile = new File(tagDir, "edit-" + id + "." + o3.j_2.c1(fileName, '.', fileName));
            try {
                InputStream input = context.getContentResolver().openInputStream(uri);
                g3.h_2.b(input);
                try {
                    // On a throw the stream and throwable go to E2.b_2.v and the error is
                    // rethrown, so the close() calls after each block run only on the normal path.
                    FileOutputStream output = new FileOutputStream(workFile);
                    try {
                        k1.d_2.G(input, output);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            E2.b_2.v(output, th);
                            throw th2;
                        }
                    }
                    output.close();
                } catch (Throwable th) {
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        E2.b_2.v(input, th);
                        throw th2;
                    }
                }
                input.close();
                if (android.support.v4.media.session.ImageCropPanelsKt.hasFragments(workFile)) {
                    File outFile = new File(tagDir, "edit-" + id + ".out");
                    EditAction editAction = this.editAction;
                    byte[] artworkBytes;
                    // ArtworkRemoval maps to null, ArtworkKeep to an empty array and ByteSlice to
                    // its own data; buildTagChanges receives this with the field map.
                    if (g3.h_2.a(editAction, ArtworkRemoval.INSTANCE)) {
                        artworkBytes = null;
                    } else if (g3.h_2.a(editAction, ArtworkKeep.INSTANCE)) {
                        artworkBytes = new byte[0];
                    } else {
                        if (!(editAction instanceof ByteSlice)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        artworkBytes = ((ByteSlice) editAction).data;
                    }
                    String rewriteError = android.support.v4.media.session.ImageCropPanelsKt.rewriteWithTags(workFile, outFile, android.support.v4.media.session.ImageCropPanelsKt.buildTagChanges(map, artworkBytes));
                    // A non-null result is an error message; the URI is then left unwritten and
                    // the message returned.
                    if (rewriteError != null) {
                        failure = "“" + fileName + "” can't be edited safely: " + rewriteError;
                    } else {
                        // Mode "wt" opens for writing with truncation, so a shorter edited file
                        // leaves no old bytes at the end.
                        OutputStream target = context.getContentResolver().openOutputStream(uri, "wt");
                        g3.h_2.b(target);
                        try {
                            FileInputStream edited = new FileInputStream(outFile);
                            try {
                                k1.d_2.G(edited, target);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    E2.b_2.v(edited, th);
                                    throw th2;
                                }
                            }
                            edited.close();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                E2.b_2.v(target, th);
                                throw th2;
                            }
                        }
                        target.close();
                        Object fieldMap = TagUtils.fieldMap;
                        MediaScannerConnection.scanFile(context, new String[]{TagUtils.getSongFile(song).getAbsolutePath()}, null, null);
                        failure = null;
                    }
                } else {
                    AudioFile audioFile = AudioFileIO.read(workFile);
                    Tag tag = audioFile.getTagOrCreateAndSetDefault();
                    // setField failures are not caught inside the loop; they end in the generic
                    // Exception handler and stop all remaining edits.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        FilterType filterType = (FilterType) entry.getKey();
                        String value = (String) entry.getValue();
                        FieldKey fieldKey = (FieldKey) S2.z_2.s0(filterType, TagUtils.getFieldMap());
                        // A blank value clears the field; a missing field is not an error
                        if (o3.j_2.R0(value)) {
                            try {
                                tag.deleteField(fieldKey);
                            } catch (Throwable th) {
                                // The throwable from deleteField goes to i3.a_2.s and the result
                                // is dropped, so the loop moves on to the next field.
                                i3.a_2.s(th);
                            }
                        } else {
                            tag.setField(fieldKey, value);
                        }
                    }
                    EditAction editAction = this.editAction;
                    // By the code, ArtworkRemoval keeps the existing artwork, ArtworkKeep deletes
                    // all artwork, and ByteSlice replaces it.
                    if (!g3.h_2.a(editAction, ArtworkRemoval.INSTANCE)) {
                        if (g3.h_2.a(editAction, ArtworkKeep.INSTANCE)) {
                            tag.deleteArtworkField();
                        } else {
                            if (!(editAction instanceof ByteSlice)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            tag.deleteArtworkField();
                            // FLAC gets a picture field with type 3 (front cover in the ID3v2/FLAC
                            // picture list), the slice's width and height, 24-bit depth and 0
                            // indexed colours; other tags get a generic Artwork with the same type
                            // and MIME type.
                            if (tag instanceof FlacTag) {
                                ByteSlice byteSlice = (ByteSlice) editAction;
                                tag.setField(((FlacTag) tag).createArtworkField(byteSlice.data, 3, "image/jpeg", "", byteSlice.width, byteSlice.height, 24, 0));
                            } else {
                                Artwork artwork = ArtworkFactory.getNew();
                                artwork.setBinaryData(((ByteSlice) editAction).data);
                                artwork.setMimeType("image/jpeg");
                                artwork.setPictureType(3);
                                artwork.setDescription("");
                                tag.setField(artwork);
                            }
                        }
                    }
                    // commit writes the tag into workFile, which then becomes the source written
                    // back to the URI.
                    audioFile.commit();
                    OutputStream target = context.getContentResolver().openOutputStream(uri, "wt");
                    g3.h_2.b(target);
                    try {
                        FileInputStream edited = new FileInputStream(workFile);
                        try {
                            k1.d_2.G(edited, target);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                E2.b_2.v(edited, th);
                                throw th2;
                            }
                        }
                        edited.close();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } catch (Throwable th2) {
                            E2.b_2.v(target, th);
                            throw th2;
                        }
                    }
                    target.close();
                    Object fieldMap = TagUtils.fieldMap;
                    MediaScannerConnection.scanFile(context, new String[]{TagUtils.getSongFile(song).getAbsolutePath()}, null, null);
                    failure = null;
                }
            } catch (SecurityException e) {
                // Caught ahead of Exception so a permission refusal gets its own message; both
                // cases log under HqTags with the file name.
                Log.w("HqTags", "write refused for " + fileName, e);
                failure = "Android didn't allow changing “" + fileName + "”";
            } catch (Exception e) {
                Log.w("HqTags", "write failed for " + fileName, e);
                failure = "Couldn't write to “" + fileName + "”: " + e.getClass().getSimpleName();
            } finally {
                // Remove every temporary copy made for this song
                workFile.delete();
                // listFiles returns null when the folder can't be listed, hence the check; names
                // are tested against edit-<id> through o3.q_2.H0.
                File[] leftovers = tagDir.listFiles();
                if (leftovers != null) {
                    for (File leftover : leftovers) {
                        String name = leftover.getName();
                        g3.h_2.d("getName(...)", name);
                        if (o3.q_2.H0(name, "edit-" + id)) {
                            leftover.delete();
                        }
                    }
                }
            }
        } else {
            failure = null;
        }
        // Null means success or nothing to change; any string is a message for the user.
        return failure;
    }

    /**
     * Builds a fresh TagWriter through i bound to the given scope and returns the result of
     * running its m once with Unit.
     */
    @Override
    public final Object h(Object scopeValue, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeValue;
        return ((TagWriter) i((kotlin.coroutines.Continuation) continuation, coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    /**
     * The copy keeps the same map, action, song and context references; only the scope value is
     * new.
     */
    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object scopeValue) {
        TagWriter tagWriter = new TagWriter(this.fields, this.editAction, this.song, this.context, continuation);
        tagWriter.scope = scopeValue;
        return tagWriter;
    }
}
