/*
 * Keeps the GPU filter programs in numbered slots, four float buffers of vertex and texture
 * coordinates, and the frame and view sizes. initFilters builds fresh buffers, releases any old
 * filters and fills slots 0, 1 and 8. When the view size changes with a known frame size,
 * RenderHandler calls updateMatrices and then drawFilters. updateMatrices rewrites only
 * vertexBuffer and texCoordFlipBuffer, so the other two buffers keep their default coordinates.
 */
package app.render.core.pipeline;

import android.content.Context;
import android.util.SparseArray;

import java.nio.FloatBuffer;

import app.render.gl.GlHelper;
import app.render.gl.TexCoords;
import app.camera.controller.RenderState;
import app.egl.base.FilterProgram;
import app.egl.base.GlFilterProgram;
import app.egl.layer.ScaledContainerView;

/**
 * FramePipeline mantém os filtros de GPU, os buffers de vértice/textura
 * e o cálculo das coordenadas conforme o tamanho do quadro e da view.
 */
public class FramePipeline {
    /**
     * Both loops scan only keys 0 to 9, so a filter stored under any other key is never sized or
     * released by them.
     */
    public SparseArray<GlFilterProgram> filters = new SparseArray<>();
    public FloatBuffer vertexBuffer;
    public FloatBuffer texCoordFlipBuffer;
    public FloatBuffer texCoordBuffer;
    public FloatBuffer flippedTexBuffer;
    public int frameWidth;
    public int frameHeight;
    public int viewWidth;
    public int viewHeight;
    public ScaleType scaleType = ScaleType.CENTER_CROP;
    public RenderState state = RenderState.INSTANCE;

    /**
     * Passes the frame and view sizes to every filter; the first 8 slots also get framebuffers.
     */
    public final void drawFilters() {
        // Slot 8 gets its sizes here but no framebuffers, because only slots below 8 pass the
        // second check.
        for (int QUEUE_INDEX = 0; QUEUE_INDEX < 10; QUEUE_INDEX++) {
            if (null != filters.get(QUEUE_INDEX)) {
                filters.get(QUEUE_INDEX).onSizeChanged(frameWidth, frameHeight);
                if (QUEUE_INDEX < 8) {
                    filters.get(QUEUE_INDEX).createFramebuffers(frameWidth, frameHeight);
                }
                filters.get(QUEUE_INDEX).setSize(viewWidth, viewHeight);
            }
        }
    }

    public final void releaseFilters() {
        for (int QUEUE_INDEX = 0; QUEUE_INDEX < 10; QUEUE_INDEX++)
            if (null != filters.get(QUEUE_INDEX))
                filters.get(QUEUE_INDEX).release();
        // Clearing after release makes later get calls return null, so a second call releases
        // nothing twice.
        filters.clear();
    }

    /**
     * Calling this again releases the earlier filters before putting new ones in the same slots.
     */
    public void initFilters(final Context context) {
        createBuffers();
        releaseFilters();

        filters.put(0, new FilterProgram(context));
        filters.put(1, new ScaledContainerView(context));
        filters.put(8, new GlFilterProgram(context));
    }

    /**
     * Updates matrices.
     */
    public final void updateMatrices() {
        float scaleX = 1.0f;
        float scaleY = 1.0f;
        float[] vertexCoords = TexCoords.VERTEX_COORDS;
        float[] textureCoords = TexCoords.TEXTURE_COORDS;

        // Scale that makes the frame cover the view while keeping its aspect ratio.
        {
            // frameWidth and frameHeight must be nonzero, which RenderHandler checks first.
            // Example: frame 1280x720, view 1080x1920 gives scale = max(0.844, 2.667) = 2.667, so
            // scaleX = 3413 / 1080 ≈ 3.16 and scaleY = 1920 / 1920 = 1.
            float scale = Math.max(
                    (float)viewWidth / frameWidth,
                    (float)viewHeight / frameHeight
            );
            scaleX = (float) Math.round(frameWidth * scale) / viewWidth;
            scaleY = (float) Math.round(frameHeight * scale) / viewHeight;
        }

        // Texture coordinates cut down to the visible part for CENTER_CROP.
        float[] customTexCoord = null;
        {
            if (scaleType == ScaleType.CENTER_CROP) {
                // With the example above, offsetX = (1 - 1/3.16) / 2 ≈ 0.342, so x runs from 0.342
                // to 0.658. offsetY = 0, so y keeps its full range.
                float offsetX = (1.0f - 1.0f / scaleX) / 2.0f;
                float offsetY = (1.0f - 1.0f / scaleY) / 2.0f;
                customTexCoord = new float[8];
                customTexCoord[0] = mirrorCoord(textureCoords[0], offsetX);
                customTexCoord[1] = mirrorCoord(textureCoords[1], offsetY);
                customTexCoord[2] = mirrorCoord(textureCoords[2], offsetX);
                customTexCoord[3] = mirrorCoord(textureCoords[3], offsetY);
                customTexCoord[4] = mirrorCoord(textureCoords[4], offsetX);
                customTexCoord[5] = mirrorCoord(textureCoords[5], offsetY);
                customTexCoord[6] = mirrorCoord(textureCoords[6], offsetX);
                customTexCoord[7] = mirrorCoord(textureCoords[7], offsetY);

            }
        }

        // Vertex coordinates shrunk for FIT.
        float[] customVertexCoord = null;
        {
            if (scaleType == ScaleType.FIT) {
                customVertexCoord = new float[8];
                // Each corner's entries are divided by the two scales in turn by index. Even
                // entries are divided by scaleY and odd entries by scaleX, which pulls the quad
                // inside the view.
                customVertexCoord[0] = vertexCoords[0] / scaleY;
                customVertexCoord[1] = vertexCoords[1] / scaleX;
                customVertexCoord[2] = vertexCoords[2] / scaleY;
                customVertexCoord[3] = vertexCoords[3] / scaleX;
                customVertexCoord[4] = vertexCoords[4] / scaleY;
                customVertexCoord[5] = vertexCoords[5] / scaleX;
                customVertexCoord[6] = vertexCoords[6] / scaleY;
                customVertexCoord[7] = vertexCoords[7] / scaleX;
            }
        }

        if (null != customVertexCoord)
            vertexCoords = customVertexCoord;
        if (null != customTexCoord)
            textureCoords = customTexCoord;

        // Rebuilds the buffers if releaseBuffers has run since initFilters.
        if (null == vertexBuffer || null == texCoordFlipBuffer) {
            createBuffers();
        }

        // clear resets the position so put writes from index 0, and position(0) lets readers start
        // at the first value.
        vertexBuffer.clear();
        vertexBuffer.put(vertexCoords).position(0);

        texCoordFlipBuffer.clear();
        texCoordFlipBuffer.put(textureCoords).position(0);
    }

    public final float mirrorCoord(float value, float offset) {
        // A coordinate of exactly 0 becomes offset and any other value becomes 1 - offset. With
        // offset 0.342, 0 maps to 0.342 and 1 maps to 0.658.
        return value == 0.0f ? offset : (1.0f - offset);
    }

    public final void createBuffers() {
        // Dropping the old references first means each call leaves exactly one fresh set of four
        // buffers.
        releaseBuffers();

        float[] vertices = TexCoords.VERTEX_COORDS;
        vertexBuffer = GlHelper.createFloatBuffer(vertices);

        float[] texCoords = TexCoords.TEXTURE_COORDS;
        texCoordFlipBuffer = GlHelper.createFloatBuffer(texCoords);

        texCoordBuffer = GlHelper.createFloatBuffer(vertices);
        flippedTexBuffer = GlHelper.createFloatBuffer(texCoords);
    }

    /**
     * Buffer.clear only resets position and limit. Setting each field to null is what lets
     * updateMatrices notice the release and rebuild the buffers.
     */
    public final void releaseBuffers() {
        if (texCoordBuffer != null) {
            texCoordBuffer.clear();
            texCoordBuffer = null;
        }

        if (flippedTexBuffer != null) {
            flippedTexBuffer.clear();
            flippedTexBuffer = null;
        }

        if (vertexBuffer != null) {
            vertexBuffer.clear();
            vertexBuffer = null;
        }

        if (texCoordFlipBuffer != null) {
            texCoordFlipBuffer.clear();
            texCoordFlipBuffer = null;
        }
    }
}
