/*
 * Several unrelated jobs share one class: the type field records which job an instance does, and
 * target holds the single object that job works on. Each method casts target (or a parameter) to
 * the type it needs, so calling a method on an instance built for another job fails with
 * ClassCastException. The jobs are parsing Matroska elements into an MkvExtractor, measurement
 * logging and consent-source bookkeeping in an EnumMap, one-way and two-way binder calls, joining
 * strings with target as separator, rate-limited face-detection event reporting, and small holders
 * that the constructors set up. Instances share no state except the static instance field.
 */
package app.handler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.widget.TextView;

import api.ApiClient;
import api.LibraryVersion;

import binder.RemoteProxy;

import bytes.ParsableBytes;

import calls.ListenerNotifier;
import calls.RemoteCall;

import com.google.android.gms.internal.mlkit_vision_face_bundled.F7;
import com.google.android.gms.internal.mlkit_vision_face_bundled.Q4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.R4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.S4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.T4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.U4;
import com.google.android.gms.internal.mlkit_vision_face_bundled.V4_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.m5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.n5;
import com.google.android.gms.internal.mlkit_vision_face_bundled.x_2;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z7;
import com.google.android.gms.location.LocationAvailability;

import components.ScopedComponent;

import config.PlayerConfig;

import container.CryptoData;
import container.ExtractorInput;
import container.TimedEntry;

import executors.BackgroundExecutor;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import listeners.ErrorListener;

import location.LocationChecks;
import location.LocationSession;

import logging.FaceLogEntry;

import maperrors.RuntimeRemoteException;

import mapmodel.MapRegion;
import mapmodel.Marker;

import mapremote.MapDelegate;

import maps.InfoWindowClickListener;

import mapui.MapController;

import matroska.MkvExtractor;
import matroska.MkvTrack;
import matroska.VarintReader;

import measurement.ConsentSource;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.LogDispatcher;
import measurement.LogPrinter;
import measurement.Logger;
import measurement.MeasurementScope;
import measurement.MeasurementService;
import measurement.ValueHolder;

import media.ColorInfoUtils;
import media.FlagSetBuilder;
import media.ParserException;

import options.TypedOption;

import parcels.ParcelReader;

import player.PlayerBuilder;

import providers.Provider;

import remote.CallbackBinder;
import remote.ParcelWriter;
import remote.RemoteClient;
import remote.RemoteService;

import requests.CallRequest;

import runners.FaceOptionsBuilder;
import runners.TaskRunnable;

import tasks.CompletionSource;
import tasks.SuccessListener;
import tasks.Task;

import textutil.TextHelper;

import app.notify.MultiTypeWrapper;

/**
 * Each implemented interface is served by one job, so the instance must come from the constructor
 * that stores a target of the matching class.
 */
public final class MultiTypeHandler
        implements RemoteCall, ListenerNotifier, InfoWindowClickListener, EventLogger, SuccessListener, Provider {

    /**
     * Set once by a constructor; toString checks it for 15 to print consent codes, and the int
     * constructor uses it to choose the target it creates.
     */
    public final int type;

    /**
     * Not final: it is assigned in the constructors and holds whatever object the instance's job
     * needs, from collections to an extractor or a binder proxy.
     */
    public Object target;

    /**
     * Static slot shared by all instances; volatile makes a write from one thread visible to later
     * reads on other threads.
     */
    public static volatile MultiTypeHandler instance;

    public MultiTypeHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Joins two parts around fixed markers, for example "a" and "b" give "a|T|b|*"; null parts
     * become the text "null" through string concatenation.
     */
    public static String buildKey(String first, String second) {

        return first + "|T|" + second + "|*";
    }

    @Override
    public void logEvent(String appId, String eventName, Bundle params) {

        // Needs target to be a MeasurementService.
        MeasurementService service = (MeasurementService) target;
        // An empty or null appId is never posted: it is logged as an error when the service has a
        // scope, and dropped silently when the scope is null.
        if (TextUtils.isEmpty(appId)) {
            MeasurementScope scope = service.scope;
            if (scope != null) {
                Logger logger = scope.logger;
                MeasurementScope.checkInitialized(logger);
                logger.error.printWithArg("AppId not known when logging event", eventName);
                return;
            }
            return;
        }

        // The event is not logged on the caller's thread; a TaskRunnable carrying this handler and
        // the event data is queued on the service's worker.
        service.worker().post(new TaskRunnable(this, appId, eventName, params));
    }

    @Override
    public void accept(Object client, Object source) {

        // Needs the client to be a RemoteClient and target to be a CallRequest.
        CompletionSource completionSource = (CompletionSource) source;
        ApiClient apiClient = (RemoteClient) client;

        CallRequest request = (CallRequest) target;

        RemoteProxy service = (RemoteService) apiClient.getService();

        // The parcel is written in a fixed order of request, callback binder and a null string,
        // and the receiving side reads it in that order.
        Parcel data = service.obtainData();
        ParcelWriter.writeParcelable(data, request);
        // The callback binder wraps completionSource, so the remote side reports the outcome
        // through it; this method returns without waiting for the one-way transaction with code
        // 63.
        data.writeStrongBinder(new CallbackBinder(0, completionSource));
        data.writeString(null);
        service.transactOneway(data, 63);
    }

    public void cacheEntry(TimedEntry entry) {

        // Entries are keyed by their first time, and the LinkedHashMap keeps insertion order.
        Map map = (LinkedHashMap) target;
        long[] times = entry.times;
        // Entries with no times are ignored, and the first entry for a key wins: after {5000,
        // 6000} is cached, a later entry starting at 5000 is not stored.
        if (times.length <= 0 || map.containsKey(Long.valueOf(times[0]))) {
            return;
        }
        map.put(Long.valueOf(entry.times[0]), entry);
    }

    public void setFlagState(int flag, boolean enabled) {

        // Only enabling changes the builder; with enabled false nothing is added and the builder
        // only gets a null check.
        FlagSetBuilder builder = (FlagSetBuilder) target;

        if (enabled) {
            builder.add(flag);
        } else {
            builder.getClass();
        }
    }

    @Override
    public void onSuccess(Object result) {

        // target is a wrapper whose own target is the CompletionSource; the result is ignored and
        // the task completes without a value.
        MultiTypeWrapper caller = ((MultiTypeWrapper) target);
        ((CompletionSource) caller.target).task.complete();
    }

    /**
     * Writes the iterator's items with target, a String, between them: ["a", "b", "c"] with ","
     * gives "a,b,c", and an empty iterator writes nothing.
     */
    public void appendJoined(StringBuilder sb, Iterator it) {

        try {
            if (it.hasNext()) {
                Object next = it.next();
                // A null item throws NullPointerException, so no "null" text is ever written.
                Objects.requireNonNull(next);
                ((Appendable) sb).append(
                        next instanceof CharSequence ? (CharSequence) next : next.toString()
                );

                while (it.hasNext()) {

                    ((Appendable) sb).append((String) target);

                    Object following = it.next();
                    Objects.requireNonNull(following);
                    ((Appendable) sb).append(following instanceof CharSequence ? (CharSequence) following : following.toString());
                }
            }
        } catch (IOException e) {
            // StringBuilder never throws IOException when appending, so this catch only satisfies
            // the Appendable signature.
            throw new AssertionError(e);
        }
    }

    @Override
    public void dispatchError(Object listener) {

        // Needs the listener to be a LocationSession and target to be a LocationAvailability.
        LocationSession session = (LocationSession) listener;
        LocationAvailability locationAvailability = (LocationAvailability) target;

        // The check and the callback run under the session's lock, so settings.errorListener
        // cannot change between the null test and the call.
        synchronized (session) {
            // reports error 3 when location is unavailable
            boolean available = locationAvailability.r < 1000;
            // Error 3 needs all three conditions: r is at least 1000, LocationChecks.hasAccess is
            // false for the session's source, and an error listener is set.
            if (!available && !LocationChecks.hasAccess(session.source)) {
                ErrorListener errorListener = session.settings.errorListener;
                if (errorListener != null) {
                    errorListener.onError(3);
                }
            }
        }
    }

    // Reads a binary element; blocks (161, 163) are split into their laced samples.
    public void readBlock(
            int id, int size, ExtractorInput input
    ) throws ParserException {

        // Block reading is a resumable state machine kept on the extractor: blockState 0 reads the
        // track number, 1 reads the lace header and sizes, and 2 writes samples from
        // blockSampleIndex on. A call that stops part-way therefore continues at the recorded step
        // when called again.
        MkvExtractor extractor = (MkvExtractor) target;


        VarintReader varintReader = extractor.varintReader;
        SparseArray<MkvTrack> tracks = extractor.tracks;
        ParsableBytes seekIdBuffer = extractor.seekIdBuffer;
        ParsableBytes scratch = extractor.scratch;
        int lastIndex;
        if (id == 161 || id == 163) {
            if (extractor.blockState == 0) {
                // The byte length of the track-number varint is saved because every size below
                // subtracts it from the element size. blockDurationUs is reset to its marker value
                // for each new block.
                extractor.blockTrackNumber = (int) varintReader.readVarint(input, false, true, 8);
                extractor.blockTrackNumberLength = varintReader.lastLength;
                extractor.blockDurationUs = -9223372036854775807L;
                extractor.blockState = 1;
                scratch.reset(0);
            }
            MkvTrack track = tracks.get(extractor.blockTrackNumber);
            if (track == null) {
                // For an unknown track, the rest of the element (its size less the track-number
                // bytes already read) is skipped and the state goes back to 0 for the next block.
                input.skipFully(size - extractor.blockTrackNumberLength);
                extractor.blockState = 0;
                return;
            }
            // Throws NullPointerException when the track has no output, before any sample bytes
            // are consumed.
            track.output.getClass();



            if (extractor.blockState == 1) {
                // scratch now holds three header bytes: two timecode bytes and a flags byte whose
                // bits 1 and 2 give the lacing, for example flags 0x06 give 3 and 0x02 give 1.
                extractor.readScratch(input, 3);
                int lacing = (scratch.data[2] & 6) >> 1;
                if (lacing == 0) {
                    extractor.blockSampleCount = 1;


                    // The sizes array is reused across blocks and grows only when too small, by
                    // doubling or to the needed count, whichever is larger.
                    int[] sizes = extractor.blockSampleSizes;
                    if (sizes == null) {
                        sizes = new int[1];
                    } else if (sizes.length < 1) {
                        sizes = new int[Math.max(sizes.length * 2, 1)];
                    }
                    extractor.blockSampleSizes = sizes;
                    // With no lacing there is one sample: for size 1000 and a one-byte track
                    // number it holds 1000 - 1 - 3 = 996 bytes.
                    sizes[0] = (size - extractor.blockTrackNumberLength) - 3;
                } else {
                    extractor.readScratch(input, 4);
                    // The fourth header byte stores the count minus one, so 0 means one sample and
                    // 255 means 256.
                    int sampleCount = (scratch.data[3] & 255) + 1;
                    extractor.blockSampleCount = sampleCount;

                    int[] sampleSizes = extractor.blockSampleSizes;
                    if (sampleSizes == null) {
                        sampleSizes = new int[sampleCount];
                    } else if (sampleSizes.length < sampleCount) {
                        sampleSizes = new int[Math.max(sampleSizes.length * 2, sampleCount)];
                    }
                    extractor.blockSampleSizes = sampleSizes;

                    if (lacing != 2) {
                        int headerSize = 4;
                        // Lacing 1 gives every size except the last as a run of bytes added up
                        // until a byte below 255 appears: bytes 255 and 10 give 265.
                        if (lacing == 1) {
                            int sampleIndex = 0;
                            int totalSize = 0;
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0;
                                while (true) {
                                    int nextHeaderSize = headerSize + 1;
                                    // Each readScratch call extends scratch by one byte, so
                                    // headerSize always counts every header byte consumed so far.
                                    extractor.readScratch(input, nextHeaderSize);
                                    int laceByte = scratch.data[headerSize] & 255;
                                    int[] laceSizes = extractor.blockSampleSizes;
                                    laceSizes[sampleIndex] = laceSizes[sampleIndex] + laceByte;
                                    headerSize = nextHeaderSize;
                                    if (laceByte != 255) {
                                        totalSize += laceSizes[sampleIndex];
                                        sampleIndex++;
                                        break;
                                    }
                                }
                            }
                            // The last sample takes the rest: with size 600, a one-byte track
                            // number, count 2 and lace bytes 255, 10, headerSize is 6 and the last
                            // size is 600 - 1 - 6 - 265 = 328.
                            extractor.blockSampleSizes[lastIndex] = ((size - extractor.blockTrackNumberLength) - headerSize) - totalSize;
                        } else if (lacing == 3) {
                            int sampleIndex = 0;
                            int totalSize = 0;
                            while (true) {
                                lastIndex = extractor.blockSampleCount - 1;
                                if (sampleIndex >= lastIndex) {
                                    break;
                                }
                                extractor.blockSampleSizes[sampleIndex] = 0;
                                int readPosition = headerSize + 1;
                                extractor.readScratch(input, readPosition);
                                // A zero first byte has no marker bit, so the varint length cannot
                                // be known.
                                if (scratch.data[headerSize] == 0) {
                                    throw ParserException.createMalformed(null, "No valid varint length mask found");
                                }
                                int lengthIndex = 0;
                                int varintEnd;
                                long value;
                                while (true) {
                                    if (lengthIndex >= 8) {
                                        value = 0L;
                                        varintEnd = readPosition;
                                        break;
                                    }
                                    // The number of leading zero bits before the marker bit is the
                                    // count of extra bytes: 0x81 has no extra bytes, while 0x40
                                    // 0x05 has one extra byte.
                                    int mask = 1 << (7 - lengthIndex);
                                    if ((scratch.data[headerSize] & mask) == 0) {
                                        lengthIndex++;
                                        continue;
                                    }
                                    varintEnd = readPosition + lengthIndex;
                                    extractor.readScratch(input, varintEnd);
                                    // The marker bit is cleared and the extra bytes are appended
                                    // big-endian, so 0x40 0x05 reads as 5.
                                    value = scratch.data[headerSize] & 255 & ~mask;
                                    for (; readPosition < varintEnd; readPosition++) {
                                        value = (value << 8) | (scratch.data[readPosition] & 255);
                                    }
                                    if (sampleIndex > 0) {
                                        // Later sizes are stored with a bias that makes them
                                        // signed: for a one-byte varint the bias is (1 << 6) - 1 =
                                        // 63, so a raw 70 means +7.
                                        value -= (1L << ((lengthIndex * 7) + 6)) - 1L;
                                    }
                                    break;
                                }
                                // The range check keeps the int cast below from wrapping a value
                                // read from the file.
                                if (value < Integer.MIN_VALUE || value > Integer.MAX_VALUE) {
                                    throw ParserException.createMalformed(null, "EBML lacing sample size out of range.");
                                }
                                int sampleSize = (int) value;
                                int[] laceSizes = extractor.blockSampleSizes;
                                if (sampleIndex != 0) {
                                    // A difference is added to the previous size: a first size of
                                    // 100 and a raw second value of 70 (+7) give 107.
                                    sampleSize += laceSizes[sampleIndex - 1];
                                }
                                laceSizes[sampleIndex] = sampleSize;
                                totalSize += sampleSize;
                                sampleIndex++;
                                headerSize = varintEnd;
                            }
                            // As with lacing 1, the last sample takes whatever is left after the
                            // header and the listed sizes.
                            extractor.blockSampleSizes[lastIndex] = ((size - extractor.blockTrackNumberLength) - headerSize) - totalSize;
                        } else {
                            throw ParserException.createMalformed(null, "Unexpected lacing value: " + lacing);
                        }
                    } else {
                        // Lacing 2 splits the payload evenly with integer division: a payload of
                        // 1000 in 4 samples gives 250 each, and any remainder is dropped.
                        int payloadSize = (size - extractor.blockTrackNumberLength) - 4;
                        int count = extractor.blockSampleCount;

                        Arrays.fill(sampleSizes, 0, count, payloadSize / count);
                    }
                }

                byte[] header = scratch.data;
                // header[0] is a signed byte, so the 16-bit timecode is signed: bytes 0xFF and
                // 0xF6 give -10, a block 10 units before its cluster.
                int high = header[0] << 8;

                int relativeTimecode = (header[1] & 255) | high;
                long clusterTimecodeUs = extractor.clusterTimecodeUs;
                // Block time is the cluster timecode set by element 231 plus the scaled relative
                // timecode.
                extractor.blockTimeUs = clusterTimecodeUs + extractor.scaleTimecodeToUs(relativeTimecode);
                // Flag value 1 is set for every block of a track of type 2, and for a 163 block
                // when bit 0x80 of its flags byte is set.
                extractor.blockFlags = track.type == 2 || (id == 163 && (scratch.data[2] & 128) == 128) ? 1 : 0;

                extractor.blockState = 2;
                extractor.blockSampleIndex = 0;
            }
            // For id 163 each sample is written and committed at once; sample n gets n times the
            // track's default duration: n = 2 with 20,000,000 ns adds 40,000 us to blockTimeUs.
            if (id == 163) {
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex >= extractor.blockSampleCount) {
                        // Only after the last sample does the state go back to 0, so a call that
                        // stops part-way resumes at blockSampleIndex.
                        extractor.blockState = 0;
                        return;
                    } else {
                        int written = extractor.writeSample(input, track, extractor.blockSampleSizes[sampleIndex], false);
                        long blockTimeUs = extractor.blockTimeUs;
                        extractor.commitSample(track, extractor.blockSampleIndex * track.defaultSampleDurationNs / 1000 + blockTimeUs, extractor.blockFlags, written, 0);
                        extractor.blockSampleIndex++;
                    }
                }
            } else {
                // For id 161 samples are written but not committed here; each stored size is
                // replaced by the byte count writeSample returns, and blockState stays at 2.
                while (true) {
                    int sampleIndex = extractor.blockSampleIndex;
                    if (sampleIndex >= extractor.blockSampleCount) {
                        return;
                    }
                    int[] sampleSizes = extractor.blockSampleSizes;
                    sampleSizes[sampleIndex] = extractor.writeSample(input, track, sampleSizes[sampleIndex], true);
                    extractor.blockSampleIndex++;
                }
            }
        } else {
            // The remaining ids are tested one by one; an id not listed throws ParserException
            // rather than being skipped.
            if (id != 165) {
                if (id != 16877) {
                    if (id != 16981) {
                        if (id != 18402) {
                            if (id != 21419) {
                                if (id != 25506) {
                                    if (id != 30322) {
                                        throw ParserException.createMalformed(null, "Unexpected id: " + id);
                                    }
                                    extractor.requireTrack(id);
                                    // Id 30322 stores the whole element in the current track's
                                    // projectionData.
                                    byte[] projectionData = new byte[size];
                                    extractor.currentTrack.projectionData = projectionData;
                                    input.readFully(projectionData, 0, size);
                                    return;
                                }
                                extractor.requireTrack(id);
                                // Id 25506 stores the whole element in the current track's
                                // codecPrivate.
                                byte[] codecPrivate = new byte[size];
                                extractor.currentTrack.codecPrivate = codecPrivate;
                                input.readFully(codecPrivate, 0, size);
                                return;
                            }
                            // A SeekID is at most four bytes; zero and four are both accepted.
                            if (size < 0 || size > 4) {
                                throw ParserException.createMalformed(null, "Invalid SeekID size: " + size);
                            }
                            Arrays.fill(seekIdBuffer.data, (byte) 0);
                            // Bytes are right-aligned in a zeroed 4-byte buffer, so size 2 with
                            // bytes 0x12 0x34 reads as 0x00001234 = 4660.
                            input.readFully(seekIdBuffer.data, 4 - size, size);

                            seekIdBuffer.setPosition(0);
                            extractor.seekEntryId = (int) seekIdBuffer.readUnsignedInt();
                            return;
                        }
                        // Id 18402 bytes become the key of a new CryptoData on the current track,
                        // replacing any earlier one.
                        byte[] encryptionKey = new byte[size];
                        input.readFully(encryptionKey, 0, size);

                        extractor.requireTrack(id);
                        extractor.currentTrack.cryptoData = new CryptoData(1, 0, 0, encryptionKey);
                        return;
                    }
                    // Id 16981 stores the element in the current track's strippedBytes.
                    extractor.requireTrack(id);
                    byte[] strippedBytes = new byte[size];
                    extractor.currentTrack.strippedBytes = strippedBytes;
                    input.readFully(strippedBytes, 0, size);
                    return;
                } else {
                    extractor.requireTrack(id);
                    MkvTrack currentTrack = extractor.currentTrack;
                    // The bytes are kept only when the track's blockAddIdType, set by element
                    // 16871, is one of two accepted values; otherwise they are skipped so reading
                    // stays aligned.
                    if (currentTrack.blockAddIdType != 1685485123 && currentTrack.blockAddIdType != 1685480259) {
                        input.skipFully(size);
                        return;
                    }
                    byte[] dolbyVisionConfig = new byte[size];
                    currentTrack.dolbyVisionConfig = dolbyVisionConfig;
                    input.readFully(dolbyVisionConfig, 0, size);
                    return;
                }
            }
            // Id 165 data is kept only while a block's samples are being written,
            // blockAdditionalId (element 238) is 4 and the block's track has codec "V_VP9"; all
            // other cases skip the bytes.
            if (extractor.blockState == 2) {
                MkvTrack blockTrack = tracks.get(extractor.blockTrackNumber);
                int additionalId = extractor.blockAdditionalId;
                ParsableBytes additionalData = extractor.blockAdditionalData;
                if (additionalId == 4 && "V_VP9".equals(blockTrack.codecId)) {
                    // reset sizes the buffer for this element before the bytes are read into its
                    // data array.
                    additionalData.reset(size);
                    input.readFully(additionalData.data, 0, size);
                    return;
                }
            }
            input.skipFully(size);
        }
    }

    @Override
    public Object get() {

        // Needs target to be a wrapper holding a Context; each call builds a new PlayerConfig,
        // option and PlayerBuilder, so results are not shared.
        Context context = (Context) ((MultiTypeWrapper) target).target;

        PlayerConfig playerConfig = new PlayerConfig();
        TypedOption option = new TypedOption(29);


        return new PlayerBuilder(context, playerConfig, option);
    }

    public MapRegion readRemoteResult() {

        try {

            MapDelegate delegate = (MapDelegate) target;
            Parcel data = delegate.obtainData();

            // Transaction code 3 has no arguments; the reply is recycled after the MapRegion is
            // read, so the returned object must not depend on the parcel.
            Parcel reply = delegate.transact(data, 3);
            MapRegion region = ParcelReader.readParcelable(reply, MapRegion.CREATOR);
            reply.recycle();
            return region;
        } catch (RemoteException e) {
            // The checked RemoteException is rethrown as an unchecked RuntimeRemoteException, so
            // callers do not need to declare it.
            throw new RuntimeRemoteException(e);
        }
    }

    // Handles an unsigned integer element.
    public void parseElementValue(
            long value, int id
    ) throws ParserException {

        // Stores values on the extractor or its current track; format and version elements instead
        // check the value and throw ParserException when it is not supported.
        MkvExtractor extractor = (MkvExtractor) target;

        // Element 20529 must be 0 and 20530 must be 1; either check fails the whole parse.
        if (id == 20529) {
            if (value != 0L) {
                throw ParserException.createMalformed(null, "ContentEncodingOrder " + value + " not supported");
            }
            return;
        }
        if (id == 20530) {
            if (value != 1L) {
                throw ParserException.createMalformed(null, "ContentEncodingScope " + value + " not supported");
            }
            return;
        }

        switch (id) {
            case 131:
                extractor.requireTrack(id);
                extractor.currentTrack.type = (int) value;
                return;
            case 136:
                extractor.requireTrack(id);
                extractor.currentTrack.isDefault = value == 1;
                return;
            case 155:
                // Element 155 sets the current block's duration, scaled from timecode units to
                // microseconds.
                extractor.blockDurationUs = extractor.scaleTimecodeToUs(value);
                return;
            case 159:
                extractor.requireTrack(id);
                extractor.currentTrack.channelCount = (int) value;
                return;
            case 176:
                extractor.requireTrack(id);
                extractor.currentTrack.width = (int) value;
                return;
            case 179:
                extractor.requireCues(id);
                // Each 179 adds a cue time in microseconds; requireCues is called first.
                extractor.cueTimes.add(extractor.scaleTimecodeToUs(value));
                return;
            case 186:
                extractor.requireTrack(id);
                extractor.currentTrack.height = (int) value;
                return;
            case 215:
                extractor.requireTrack(id);
                extractor.currentTrack.number = (int) value;
                return;
            case 231:
                // This value is the base that readBlock adds each block's signed relative timecode
                // to.
                extractor.clusterTimecodeUs = extractor.scaleTimecodeToUs(value);
                return;
            case 238:
                // readBlock checks this value for 4 before it keeps block additional data.
                extractor.blockAdditionalId = (int) value;
                return;
            case 241:

                // Only the first 241 is recorded while seenCuePosition is false; later ones are
                // ignored until that flag is cleared.
                if (!extractor.seenCuePosition) {
                    extractor.requireCues(id);
                    extractor.cuePositions.add(value);
                    extractor.seenCuePosition = true;
                }
                return;
            case 251:
                // Only the presence of element 251 matters; its value is not used.
                extractor.blockHasReference = true;
                return;
            case 16871:
                extractor.requireTrack(id);
                // readBlock checks this value before keeping id 16877 data.
                extractor.currentTrack.blockAddIdType = (int) value;
                return;
            case 16980:
                // Element 16980 only accepts 3, 17143 only 1, 18401 only 5 and 18408 only 1.
                if (value == 3) {
                    return;
                }
                throw ParserException.createMalformed(null, "ContentCompAlgo " + value + " not supported");
            case 17029:
                // DocTypeReadVersion may be 1 or 2.
                if (value < 1 || value > 2) {
                    throw ParserException.createMalformed(null, "DocTypeReadVersion " + value + " not supported");
                }
                return;
            case 17143:
                if (value == 1) {
                    return;
                }
                throw ParserException.createMalformed(null, "EBMLReadVersion " + value + " not supported");
            case 18401:
                if (value == 5) {
                    return;
                }
                throw ParserException.createMalformed(null, "ContentEncAlgo " + value + " not supported");
            case 18408:
                if (value == 1) {
                    return;
                }
                throw ParserException.createMalformed(null, "AESSettingsCipherMode " + value + " not supported");
            case 21420:
                // The file stores positions relative to the start of the segment content, so 100
                // with content starting at 4,000 gives 4,100.
                extractor.seekEntryPosition = value + extractor.segmentContentPosition;
                return;
            case 21432: {
                int mode = (int) value;
                extractor.requireTrack(id);
                // File codes 0, 1, 3 and 15 map to 0, 2, 1 and 3; any other code leaves stereoMode
                // unchanged.
                if (mode == 0) {
                    extractor.currentTrack.stereoMode = 0;
                } else if (mode == 1) {
                    extractor.currentTrack.stereoMode = 2;
                } else if (mode == 3) {
                    extractor.currentTrack.stereoMode = 1;
                } else if (mode == 15) {
                    extractor.currentTrack.stereoMode = 3;
                }
                return;
            }
            case 21680:
                extractor.requireTrack(id);
                extractor.currentTrack.displayWidth = (int) value;
                return;
            case 21682:
                extractor.requireTrack(id);
                extractor.currentTrack.displayUnit = (int) value;
                return;
            case 21690:
                extractor.requireTrack(id);
                extractor.currentTrack.displayHeight = (int) value;
                return;
            case 21930:
                extractor.requireTrack(id);
                extractor.currentTrack.isForced = value == 1;
                return;
            case 21938: {
                extractor.requireTrack(id);
                MkvTrack currentTrack = extractor.currentTrack;
                // A bits-per-channel value also marks the track as having colour info.
                currentTrack.hasColorInfo = true;
                currentTrack.bitsPerChannel = (int) value;
                return;
            }
            case 21998:
                extractor.requireTrack(id);
                extractor.currentTrack.maxBlockAdditionId = (int) value;
                return;
            case 22186:
                extractor.requireTrack(id);
                extractor.currentTrack.codecDelayNs = value;
                return;
            case 22203:
                extractor.requireTrack(id);
                extractor.currentTrack.seekPreRollNs = value;
                return;
            case 25188:
                extractor.requireTrack(id);
                extractor.currentTrack.audioBitDepth = (int) value;
                return;
            case 30114:
                extractor.discardPaddingNs = value;
                return;
            case 30321: {
                extractor.requireTrack(id);
                int projection = (int) value;
                // Codes 0 to 3 are copied as they are; other codes leave projectionType unchanged.
                if (projection == 0) {
                    extractor.currentTrack.projectionType = 0;
                } else if (projection == 1) {
                    extractor.currentTrack.projectionType = 1;
                } else if (projection == 2) {
                    extractor.currentTrack.projectionType = 2;
                } else if (projection == 3) {
                    extractor.currentTrack.projectionType = 3;
                }
                return;
            }
            case 2352003:
                extractor.requireTrack(id);
                // readBlock uses this duration to space the times of laced samples in 163 blocks.
                extractor.currentTrack.defaultSampleDurationNs = (int) value;
                return;
            case 2807729:
                extractor.timecodeScale = value;
                return;
            default:
                // Colour ids have their own switch; any id not matched here falls to its default
                // and is ignored without error.
                switch (id) {
                    case 21945: {
                        extractor.requireTrack(id);
                        int range = (int) value;
                        // The range codes swap: file 1 stores 2 and file 2 stores 1; other codes
                        // change nothing.
                        if (range == 1) {
                            extractor.currentTrack.colorRange = 2;
                            return;
                        } else if (range != 2) {
                            return;
                        } else {
                            extractor.currentTrack.colorRange = 1;
                            return;
                        }
                    }
                    case 21946: {
                        extractor.requireTrack(id);
                        // A -1 result from the converter leaves the transfer unchanged, and this
                        // id does not set hasColorInfo, unlike 21947 below.
                        int transfer = ColorInfoUtils.toColorTransfer((int) value);
                        if (transfer != -1) {
                            extractor.currentTrack.colorTransfer = transfer;
                            return;
                        }
                        return;
                    }
                    case 21947: {
                        extractor.requireTrack(id);
                        extractor.currentTrack.hasColorInfo = true;
                        int colorSpace = ColorInfoUtils.toColorSpace((int) value);
                        if (colorSpace != -1) {
                            extractor.currentTrack.colorSpace = colorSpace;
                            return;
                        }
                        return;
                    }
                    case 21948:
                        extractor.requireTrack(id);
                        extractor.currentTrack.maxContentLuminance = (int) value;
                        return;
                    case 21949:
                        extractor.requireTrack(id);
                        extractor.currentTrack.maxFrameAverageLuminance = (int) value;
                        return;
                    default:
                        return;
                }
        }
    }

    /**
     * Joins with target as separator: a list of "x" and "y" with "-" gives "x-y", and an empty
     * list gives "".
     */
    public String joinList(List list) {

        Iterator it = list.iterator();
        StringBuilder sb = new StringBuilder();
        appendJoined(sb, it);
        return sb.toString();
    }

    public void logWithLevel(
            int level,
            String message,
            List args, boolean fromService, boolean reportable
    ) {

        // Needs target to be a LogDispatcher whose scope is a MeasurementScope.
        ScopedComponent component = (LogDispatcher) target;

        LogPrinter printer = null;

        // Levels are shifted down by one: 1 is verbose, 2 error, 4 debug, 5 warning, and 3 or any
        // other level goes to info.
        switch (level - 1) {
            case 0: {
                Logger logger = ((MeasurementScope) component.scope).logger;
                MeasurementScope.checkInitialized(logger);
                printer = logger.verbose;
                break;
            }
            case 1: {
                // For errors and warnings fromService takes precedence: only when it is false does
                // reportable choose between the unreported and normal printers.
                if (fromService) {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.serviceError;
                } else if (!reportable) {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.unreportedError;
                } else {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.error;
                }
                break;
            }
            case 3: {
                Logger logger = ((MeasurementScope) component.scope).logger;
                MeasurementScope.checkInitialized(logger);
                printer = logger.debug;
                break;
            }
            case 4: {
                if (fromService) {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.serviceWarning;
                } else if (!reportable) {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.unreportedWarning;
                } else {
                    Logger logger = ((MeasurementScope) component.scope).logger;
                    MeasurementScope.checkInitialized(logger);
                    printer = logger.warning;
                }
                break;
            }
            default: {
                Logger logger = ((MeasurementScope) component.scope).logger;
                MeasurementScope.checkInitialized(logger);
                printer = logger.info;
                break;
            }
        }
        // One to three arguments use the matching printer; zero, or more than three, prints only
        // the message, so extra arguments are dropped.
        switch (args.size()) {
            case 1:
                printer.printWithArg(message, args.get(0));
                return;
            case 2:
                // The two-argument printer takes the message last, unlike the other two.
                printer.printWithTwoArgs(args.get(0), args.get(1), message);
                return;
            case 3:
                printer.printWithThreeArgs(message, args.get(0), args.get(1), args.get(2));
                return;
            default:
                printer.print(message);
                return;
        }
    }

    public void scheduleDetection(F7 settings, n5 eventType, m5 status) {

        // A setting of 2 selects all classifications, landmarks or contours, or accurate mode; any
        // other value selects none or fast.
        FaceOptionsBuilder builder = new FaceOptionsBuilder();
        if (settings.q == 2) {
            builder.classificationMode = R4_2.ALL_CLASSIFICATIONS;
        } else {
            builder.classificationMode = R4_2.NO_CLASSIFICATIONS;
        }
        if (settings.p == 2) {
            builder.landmarkMode = T4_2.ALL_LANDMARKS;
        } else {
            builder.landmarkMode = T4_2.NO_LANDMARKS;
        }
        if (settings.r == 2) {
            builder.contourMode = S4_2.ALL_CONTOURS;
        } else {
            builder.contourMode = S4_2.NO_CONTOURS;
        }
        if (settings.o == 2) {
            builder.performanceMode = U4.ACCURATE;
        } else {
            builder.performanceMode = U4.FAST;
        }
        builder.minFaceSize = settings.t;
        builder.trackingEnabled = settings.s;
        V4_2 faceOptions = new V4_2(builder);
        // Only the create event gets 1 in the log entry; every other event type gets 0.
        boolean isCreate = eventType == n5.OPTIONAL_MODULE_FACE_DETECTION_CREATE;
        z7 reporter = (z7) target;


        Task versionTask = reporter.e;
        // The HashMap in field i is used here as the last logging time for each event type.
        HashMap lastLogTimes = reporter.i;

        // elapsedRealtime keeps counting through sleep and is not affected by wall-clock changes,
        // so the 30-second window below cannot be moved by changing the clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // logs each event type at most once every 30 seconds
        if (lastLogTimes.get(eventType) == null || elapsedRealtime - (Long) lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
            // The time is saved before the work is queued, so with a last log at 10,000 ms, calls
            // up to 40,000 ms are dropped and one at 40,001 ms is logged.
            lastLogTimes.put(eventType, elapsedRealtime);

            x_2 event = new x_2();
            ValueHolder holder = new ValueHolder(24, false);
            holder.first = faceOptions;
            holder.second = status;
            event.q = new Q4_2(holder);
            FaceLogEntry entry = new FaceLogEntry(event, isCreate ? 1 : 0);


            // The version comes from the task only when it has already succeeded; otherwise it is
            // fetched from LibraryVersion using field g, without waiting.
            String version = versionTask.isSuccessful() ? (String) versionTask.getResult() : LibraryVersion.instance.getVersion(reporter.g);


            TaskRunnable runnable = new TaskRunnable(reporter, entry, eventType, version, 10);

            // The runnable goes to the shared background executor, so the log is written later and
            // off the calling thread.
            BackgroundExecutor.INSTANCE.execute(runnable);
        }
    }

    public void putModeFromCode(ConsentType consentType, int code) {

        ConsentSource source;
        // Code -30 maps to TCF, -20 and 0 to API, -10 to MANIFEST, 30 to INITIALIZATION, and any
        // other code to UNSET.
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = ConsentSource.MANIFEST;
                } else if (code != 0) {
                    source = code != 30 ? ConsentSource.UNSET : ConsentSource.INITIALIZATION;
                } else {
                    source = ConsentSource.API;
                }
            } else {
                source = ConsentSource.API;
            }
        } else {
            source = ConsentSource.TCF;
        }
        ((EnumMap) target).put(consentType, source);
    }

    /**
     * Overwrites any source already stored for the consent type.
     */
    public void putMode(ConsentType consentType, ConsentSource source) {
        ((EnumMap) target).put(consentType, source);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {

        // The clicked marker is not used; the controller's listener runs whichever marker was
        // clicked.
        MapController.runInfoWindowListener((MapController) target);
    }

    @Override
    public String toString() {
        switch (type) {
            case 15:
                // Starts with "1", then adds each consent type's source code in enum order; a type
                // with no entry counts as UNSET, so the length is always one more than the number
                // of consent types.
                StringBuilder sb = new StringBuilder("1");
                for (ConsentType consentType : ConsentType.values()) {
                    ConsentSource source = (ConsentSource) ((EnumMap) target).get(consentType);
                    if (source == null) {
                        source = ConsentSource.UNSET;
                    }
                    sb.append(source.code);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }


    public MultiTypeHandler(EnumMap sources) {

        type = 15;

        // Entries are copied into a new EnumMap, so later changes to the caller's map do not
        // affect this instance.
        EnumMap copy = new EnumMap(ConsentType.class);
        target = copy;
        copy.putAll(sources);
    }

    public MultiTypeHandler(int type) {
        this.type = type;
        // Chooses the target for each type code; type 10 leaves target null, and any unlisted code
        // gets a HashSet.
        switch (type) {
            case 2:
                this.target = new CopyOnWriteArrayList<>();
                break;
            case 4:
                this.target = new LinkedHashMap();
                break;
            case 9:
                this.target = new AtomicInteger(0);
                break;
            case 10:
                break;
            case 15:
                this.target = new EnumMap(ConsentType.class);
                break;
            case 21:
                this.target = new Task();
                break;
            case 25:
                this.target = new FlagSetBuilder();
                break;
            default:
                this.target = new HashSet();
                break;
        }
    }

    public MultiTypeHandler(boolean initialValue) {

        type = 11;
        // Type 11 holds its flag in an AtomicBoolean, so reads and writes from several threads see
        // each other's updates.
        target = new AtomicBoolean(initialValue);
    }

    public MultiTypeHandler(Context context) {

        type = 29;

        // The preferences are stored as target before the marker file check, so the instance is
        // usable even if that check returns early or fails.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        target = sharedPreferences;

        // The no-backup directory is not restored from backups, so a missing marker file next to
        // non-empty preferences means the preferences came from a restore.
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }

        try {
            // Only the call that creates the file checks the preferences; once it exists, later
            // constructions return at the exists check.
            if (file.createNewFile()) {
                boolean isEmpty;
                synchronized (this) {
                    isEmpty = sharedPreferences.getAll().isEmpty();
                }
                if (!isEmpty) {
                    Log.i("FirebaseMessaging", "App restored, clearing state");
                    synchronized (this) {
                        // commit writes synchronously, so the preferences are empty before the
                        // constructor returns.
                        sharedPreferences.edit().clear().commit();
                    }
                }
            }
        } catch (IOException e) {
            // Failing to create the marker is only logged at debug level; the preferences are kept
            // and construction still completes.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
            }
        }
    }

    public MultiTypeHandler(String value) {
        super();
        type = 26;
        // getClass throws NullPointerException on a null value, so target is never null for type
        // 26.
        value.getClass();
        target = value;
    }

    public MultiTypeHandler(TextView textView) {
        super();
        type = 14;
        // Type 26 keeps the string itself, while type 14 wraps the TextView in a new TextHelper.
        this.target = new TextHelper(textView);
    }

    public MultiTypeHandler(UUID uuid, int number, byte[] data, UUID[] ids) {

        // Only the UUID is stored as target for type 23.
        type = 23;

        target = uuid;
    }

}
