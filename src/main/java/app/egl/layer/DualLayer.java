/*
 * Combines its own GlFilterProgram state with two ScaledProgram child layers. Program init,
 * framebuffer creation, buffer release and release go to the parent first and then to the primary
 * and secondary layers in that order. Each child is null-checked, since release sets both to null;
 * later calls then reach only the parent part.
 */
package app.egl.layer;

import android.content.Context;

import app.egl.base.GlFilterProgram;
import app.egl.base.ScaledProgram;

public class DualLayer extends GlFilterProgram 
{
	public ScaledProgram primaryLayer;
	public ScaledProgram secondaryLayer;
	
	public DualLayer(Context context)
	{
		super(context, null, null);
		primaryLayer = new ScaledProgram(context);
		secondaryLayer = new ScaledProgram(this.context);
	}

	public DualLayer(Context context, String vshader, String fshader)
	{
		super(context, vshader, fshader);
		primaryLayer = new ScaledProgram(context, vshader, fshader);
		secondaryLayer = new ScaledProgram(this.context, vshader, fshader);
	}

	@Override
	public void onSizeChanged(int width, int height)
	{
		// The parent's onSizeChanged is not called. The primary layer gets only the height and the
		// secondary only the width, with the other axis 0: a 1280x720 size gives setScale(0, 720)
		// and setScale(1280, 0).
		if (primaryLayer != null)
		{
			primaryLayer.setScale(0.0F, height);
		}
		if (secondaryLayer != null)
		{
			secondaryLayer.setScale(width, 0.0F);
		}
	}
	
	@Override
	public void releaseBuffers()
	{
		super.releaseBuffers();
		if (primaryLayer != null)
		{
			primaryLayer.releaseBuffers();
		}
		if (secondaryLayer != null)
		{
			secondaryLayer.releaseBuffers();
		}
    }
	
    @Override
	public void initProgram()
	{
		// The parent program is initialized before the child layers.
		super.initProgram();
		
		// initialize child layers.
		if (primaryLayer != null)
		{
			primaryLayer.initProgram();
		}
		if (secondaryLayer != null)
		{
			secondaryLayer.initProgram();
		}
	}

    @Override
    public void createFramebuffers(int width, int height)
    {
        super.createFramebuffers(width, height);

    	// initialize child layers.
		if (primaryLayer != null)
		{
			primaryLayer.createFramebuffers(width, height);
		}
		if (secondaryLayer != null)
		{
			secondaryLayer.createFramebuffers(width, height);
		}
    }
    
    @Override
	public void setSize(final int width, final int height)
	{
    	// The size is copied straight into this object's and each child's fields, without calling
    	// the parent's or the children's setSize.
    	this.width = width;
    	this.height = height;
    	
    	if (primaryLayer != null)
    	{
    		primaryLayer.width = width;
    		primaryLayer.height = height;
    	}

    	if (secondaryLayer != null)
    	{
    		secondaryLayer.width = width;
    		secondaryLayer.height = height;
    	}
	}

	@Override
    public void release()
    {
    	// Children are nulled after release, so the null checks in the other methods skip them
    	// from then on.
    	super.release();
    	
		if (primaryLayer != null)
		{
			primaryLayer.release();
			primaryLayer = null;
		}
		if (secondaryLayer != null)
		{
			secondaryLayer.release();
			secondaryLayer = null;
		}
	}
}
