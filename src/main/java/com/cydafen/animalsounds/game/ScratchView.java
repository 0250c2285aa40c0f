/*
 * A scratch-card view: a finger drag builds a path, and the path is painted onto a mask bitmap
 * with a shader made from a photo. Painting through that shader reveals the photo where the user
 * scratched. After each stroke the mask is sampled to measure how much is uncovered. Scratching
 * stops once that share reaches the limit set by the difficulty. The progress indicator shows how
 * much of the allowance remains. onSizeChanged must create the mask first, and resetScratch
 * expects width, height, scratchPath, scratchPaint and bitmapPaint to be assigned before it runs.
 */
package com.cydafen.animalsounds.game;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.animation.AlphaAnimation;
import android.view.animation.Transformation;

import com.cydafen.animalsounds.RecyclingImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.medio.myutilities.BitmapLoaderFromResource;

public class ScratchView extends RecyclingImageView {
	public final Context context;
	public int width = 0;
	public int height = 0;
	public int photoId;
	/**
	 * Scratch allowance in percent of the view area, set by setGameDifficulty.
	 */
	public float percentToUncover;
	/**
	 * Last value from computeUncoveredPercent, in the range 0 to 100.
	 */
	public float percentageUncovered = 0;
	public Paint scratchPaint, maskPaint, bitmapPaint;
	public Path scratchPath;
	public Canvas maskCanvas;
	/**
	 * maskBitmap holds the scratched marks, patternBitmap is the photo drawn over black and used
	 * as the brush shader, and photoBitmap is the decoded photo.
	 */
	public Bitmap photoBitmap = null, patternBitmap = null, maskBitmap = null;
	public LinearProgressIndicator progressIndicator = null;
	public static int brushWidth;
	public AlphaAnimation fadeAnimation;
	public Transformation fadeTransformation;
	public Matrix bitmapMatrix;

	/**
	 * locked ignores new strokes, showPhoto draws the full photo over the mask, and hidePath skips
	 * drawing the live stroke.
	 */
	public boolean locked = false, showPhoto = false, hidePath = false;

	public ScratchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
    }

	/**
	 * Takes the larger scale ratio so the bitmap covers the whole surface, then centres it; a
	 * 200x100 bitmap on 400x400 gets scale max(2,4)=4, giving 800x400, transX=(400-800)/2=-200 and
	 * transY=0.
	 */
	public static Matrix createCenterCropMatrix(Bitmap bm, int surfaceWidth, int surfaceHeight) {
		float bitmapWidth = bm.getWidth();
		float bitmapHeight = bm.getHeight();

		float scale = Math.max(surfaceWidth / bitmapWidth, surfaceHeight / bitmapHeight);
		Matrix matrix = new Matrix();
		matrix.setScale(scale, scale, 0, 0);

		float transX = (surfaceWidth - bitmapWidth * scale) / 2;
		float transY = (surfaceHeight - bitmapHeight * scale) / 2;

		matrix.postTranslate(transX, transY);

		return matrix;
	}

	/**
	 * The indicator counts in tenths of a percent, so 7.5 becomes 75; negative values leave it
	 * unchanged.
	 */
	private void setProgress(float percent) {
		if (progressIndicator != null && percent >= 0) {
			progressIndicator.setProgress((int)(percent * 10));
		}
	}

	/**
	 * Uses the same tenths scaling as setProgress so that progress and max agree.
	 */
	private void setProgressMax(float percent) {
		if (progressIndicator != null && percent >= 0) {
			progressIndicator.setMax((int)(percent * 10));
		}
	}

	private void setScore(int score) {
		((ScratchActivity)getContext()).showScore(score);
	}

	public final float computeUncoveredPercent() {
		int X, Y, W, H, area, count;
		float p;
		int pixels[];
		if (this.maskBitmap != null) {
			W = 128;
			H = 128;
			X = 0;
			Y = 0;
			// Downsamples without filtering to 128x128, or 16384 samples, so the scan cost does
			// not depend on the view size.
			Bitmap outbitmap = Bitmap.createScaledBitmap(this.maskBitmap, W, H, false);
			area = W * H;
			pixels = new int[area];
			outbitmap.getPixels(pixels, 0, W, X, Y, W, H);
			outbitmap.recycle();
			count = 0;
			int color = bitmapPaint.getColor();
			// A pixel counts as scratched when its full ARGB value, alpha included, differs from
			// bitmapPaint's current colour; 4096 differing pixels give 25%.
			for (int i = 0; i < area; i++) {
				if (pixels[i] != color) {
					count++;
				}
			}
			p = (count * 100f) / (area);
		} else {
			p = 0;
		}
		return p;
	}

	public final void resetScratch() {

		this.locked = false;
		this.percentageUncovered = 0;
		this.showPhoto = false;
		this.scratchPath.reset();
		// Erases every earlier scratch from the mask while keeping its size.
		if (maskCanvas != null) {
			maskCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
		}

		// Hides the full photo until the fade animation raises the alpha.
		bitmapPaint.setAlpha(0);

		// Fills the progress bar to the full allowance, e.g. 15 becomes 150.
		setProgress(percentToUncover);

		// Recycles the previous bitmaps before new ones are allocated for the current photoId.
		if (this.patternBitmap != null) {
			this.patternBitmap.recycle();
		}
		this.patternBitmap = null;
		if (this.photoBitmap != null) {
			this.photoBitmap.recycle();
		}
		this.photoBitmap = null;


		final Bitmap.Config config = Bitmap.Config.ARGB_8888;
		final Canvas c;
		final Paint p;

		this.patternBitmap = Bitmap.createBitmap(this.width, this.height, config);
		this.photoBitmap = BitmapLoaderFromResource.decodeSampledBitmapFromResourceMemOpt(this.getContext(), getResources(), this.photoId, width, height, config);

		this.bitmapMatrix = createCenterCropMatrix(this.photoBitmap, width, height);

		c = new Canvas(this.patternBitmap);
		p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStyle(Paint.Style.FILL_AND_STROKE);
		p.setColor(Color.BLACK);
		// Black fill first, so areas the centre-cropped photo leaves uncovered still scratch to an
		// opaque colour.
		c.drawRect(0F, 0F, (float)this.width, (float)this.height, p);
		c.drawBitmap(this.photoBitmap, this.bitmapMatrix, p);
		p.reset();

		// prepare bitmap shader
		Matrix matrix = createCenterCropMatrix(this.patternBitmap, width, height);
		matrix.postTranslate(0, 0);
		// The pattern has the same size as the view, so the shader samples it unscaled and a
		// stroke at (x, y) reveals the photo pixel at (x, y).
		BitmapShader shader = new BitmapShader(this.patternBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
		this.scratchPaint.setColor(Color.WHITE);
		this.scratchPaint.setShader(shader);

		invalidate();

	}

	public float getPercentToUncover() {
		return (percentToUncover);
	}

	public float getPercentageUncovered() {
		return (percentageUncovered);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		// The canvas is dropped before its bitmap is recycled; after detaching, drawing or
		// touching needs these fields assigned again.
		this.maskCanvas = null;
		
		if(this.maskBitmap != null)
			this.maskBitmap.recycle();
		this.maskBitmap = null;

		if(this.scratchPaint != null)
			this.scratchPaint.reset();
		this.scratchPaint = null;

		if(this.maskPaint != null)
			this.maskPaint.reset();
		this.maskPaint = null;

		if(this.bitmapPaint != null)
			this.bitmapPaint.reset();
		this.bitmapPaint = null;

		this.progressIndicator = null;
		this.fadeTransformation = null;
		this.fadeAnimation = null;

		this.scratchPath.reset();
		this.scratchPath = null;

		if (this.patternBitmap != null) {
			this.patternBitmap.recycle();
		}
		this.patternBitmap = null;
		if (this.photoBitmap != null) {
			this.photoBitmap.recycle();
		}
		this.photoBitmap = null;
	} // onDetachedFromWindow
	
	@Override
	public final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		// Draws the mask first, then the live stroke and the faded photo on top of it.
		canvas.drawBitmap(this.maskBitmap, 0, 0, this.maskPaint);

		if (!this.hidePath)
			canvas.drawPath(this.scratchPath, this.scratchPaint);

		// Advances the AlphaAnimation by hand from the wall clock and keeps invalidating until it
		// ends, so each frame applies a new alpha.
		if (fadeAnimation.hasStarted() && !fadeAnimation.hasEnded()) {
			fadeAnimation.getTransformation(System.currentTimeMillis(), fadeTransformation);
			this.bitmapPaint.setAlpha((int)(fadeTransformation.getAlpha() * 255));
			invalidate();
		}

		if (this.showPhoto) {
			canvas.drawBitmap(this.photoBitmap, this.bitmapMatrix, this.bitmapPaint);
		}

	} // onDraw

	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// A size of zero or above 10000 is replaced from the display metrics: portrait uses 4/5 of
		// the height and the full width, landscape uses 5/6 of each, so 1920 in portrait gives
		// 1536.
		if (h <= 0 || h > 10000 || w <= 0 || w > 10000) {
			DisplayMetrics metrics = new DisplayMetrics();
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
			if (h <= 0 || h > 10000) {
				h = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
						    ? 4 * metrics.heightPixels / 5
						    : 5 * metrics.heightPixels / 6;
			}
			if (w <= 0 || w > 10000) {
				w = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT
						    ? metrics.widthPixels
						    : 5 * metrics.widthPixels / 6;
			}
		}
		// The mask is recreated at the new size, which discards earlier scratches.
		this.maskCanvas = null;
		if(this.maskBitmap != null)
			this.maskBitmap.recycle();
		this.maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		this.maskCanvas = new Canvas(this.maskBitmap);

	} // onSizeChanged
	

	@Override
	public final boolean onTouchEvent(MotionEvent event) {
		// The view only works inside a ScratchActivity, because this cast fails for any other
		// context.
		ScratchActivity gameActivity = (ScratchActivity)this.getContext();

		float x = event.getX();
		float y = event.getY();
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			if (this.locked) {
				break;
			}
			// The first allowed touch starts the game if it is not running yet.
			if (this.percentageUncovered < this.percentToUncover) {
				if (!gameActivity.gameController.state.started)
					gameActivity.gameController.start();
				this.scratchPath.moveTo(x, y);
			} else {
				gameActivity.showProgressAlarm();
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (this.locked) {
				break;
			}

			if (this.percentageUncovered < this.percentToUncover) {
				this.scratchPath.lineTo(x, y);
				// The whole stroke so far is repainted onto the mask and measured again. The check
				// runs before drawing, so the final move can push the uncovered share past the
				// limit.
				this.maskCanvas.drawPath(this.scratchPath, scratchPaint);
				this.percentageUncovered = computeUncoveredPercent();
				this.setProgress(this.percentToUncover - this.percentageUncovered);
			} else {
				this.setProgress(0);
				gameActivity.showProgressAlarm();
			}
			break;

		case MotionEvent.ACTION_UP:
			if (!this.locked) {
				if (this.percentageUncovered < this.percentToUncover) {
					this.scratchPath.lineTo(x, y);
					this.maskCanvas.drawPath(this.scratchPath, scratchPaint);
					this.percentageUncovered = computeUncoveredPercent();

					// Only finished strokes are recorded in the game state, before the path is
					// cleared for the next touch.
					gameActivity.gameController.state.scratchedPath.addPath(this.scratchPath);
				} else {
					this.setProgress(0);
				}
			}
			// the current stroke is cleared even while locked
			this.scratchPath.reset();
			break;
		default:
			// Other actions, such as cancel, are not consumed and cause no redraw.
			return (false);
		}

		invalidate();
		return (true);
	} // onTouchEvent

	public void setPhotoId(int photoId) {
		this.photoId = photoId;
	} // setPhotoId

	public void setGameDifficulty(int gameDifficulty) {

	// Difficulty 1 allows 15%, 2 allows 7%, and any other value allows 30%.
	switch (gameDifficulty) {
	case 1 :
		this.percentToUncover = 15f;
		break;
	case 2 :
		this.percentToUncover = 7f;
		break;
	default :
		this.percentToUncover = 30f;
		break;
	}
	setProgressMax(this.percentToUncover);
} // setGameDifficulty

} // class ScratchView
