/*
 * Static wrapper over a SoundPool. initSounds creates a four-stream pool on the music stream and
 * an index-to-sample map, loadSounds fills fixed indexes, and the play methods look samples up by
 * index at the current music volume. The stream id from each play is kept per index so stopSound
 * can stop it. After cleanup, initSounds must run again before any other call.
 */
package com.bralerio.poppingpetpuzzle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseIntArray;

import java.util.HashMap;

public class Sound {
	private static SoundPool mSoundPool;
	private static HashMap<Integer, Integer> mSoundPoolMap;
	// The stream each index played last, for stopSound.
	private static SparseIntArray mStreams = new SparseIntArray();
	private static AudioManager mAudioManager;
	private static Context mContext;
	private static Sound _instance;

	/**
	 * The instance holds no state; all data lives in the statics.
	 */
	public static synchronized Sound getInstance() {
		if (_instance == null) {
			_instance = new Sound();
		}
		return _instance;
	}

    @SuppressLint("UseSparseArrays")
	public static void initSounds(Context theContext) {
		mContext = theContext;
		// Up to 4 sounds play at once; the last argument is the sample-rate converter quality.
		mSoundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
	}

	public static void addSound(int Index, int SoundID) {
		mSoundPoolMap.put(Index, mSoundPool.load(mContext, SoundID, 1));
	}

	/**
	 * Indexes are sparse (0, 1, 7, 13 to 16); playing an index not loaded here or by addSound gets
	 * null from the map and throws when it is unboxed.
	 */
	public static void loadSounds() {
		mSoundPoolMap.put(0, mSoundPool.load(mContext, R.raw.levelfailed, 1));
	     mSoundPoolMap.put(1, mSoundPool.load(mContext, R.raw.winsound, 1));
		mSoundPoolMap.put(7, mSoundPool.load(mContext, R.raw.select, 1));
        mSoundPoolMap.put(13, mSoundPool.load(mContext, R.raw.timer, 1));
        mSoundPoolMap.put(14, mSoundPool.load(mContext, R.raw.smallhamer, 1));
		mSoundPoolMap.put(15, mSoundPool.load(mContext, R.raw.bighammer, 1));
		mSoundPoolMap.put(16, mSoundPool.load(mContext, R.raw.rocket, 1));
	}

	public static void playSound(int index) {
		// The music stream's level as a fraction, e.g. 6 of 15 gives 0.4 for both channels.
		float streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		if (!AnimatedView.soundoff) {
			mStreams.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
					streamVolume, 1, 0, 1.0f));
		}

	}
	public static void playLoopedSound(int index) {// For Looped sound
		float streamVolume = mAudioManager
				.getStreamVolume(AudioManager.STREAM_MUSIC) / (float) mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

		if (!AnimatedView.soundoff) {
			  // Loop count 2 plays the sample three times in all, at half speed (rate 0.5).
			  mStreams.put(index, mSoundPool.play(mSoundPoolMap.get(index), streamVolume,
					streamVolume, 1, 2, 0.5f));

		}

	}
   public static void stopSound(int index) {
		// An index that was never played gives 0, the array's default, which is not a stream id
		// that play returns for a started sound.
		mSoundPool.stop(mStreams.get(index));
	}

	public static void cleanup() {
		mSoundPool.release();
		mSoundPool = null;
		mSoundPoolMap.clear();
		mStreams.clear();
		mAudioManager.unloadSoundEffects();
		_instance = null;

	}

}
