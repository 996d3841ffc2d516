/*
 * When an ad starts, counts the play, hides and resets the holder's cards and flags, then shows
 * cards for the current ad model.
 */
package app.draw.comment;

import ads.model.AdCenter;

public class CountdownListener implements AdCenter.AdStateListener
{
    public final DrawAdHolder2 holder;

    public CountdownListener(DrawAdHolder2 adHolder)
    {
        holder = adHolder;
    }

    @Override
    public void onStart()
    {
        holder.playedCount++;

        holder.hideCards();
        holder.resetFlags();

        if (holder.adModel != null)
        {
            holder.showCardsForProgress(holder.adModel);
        }

        // If isSdkPlayerSupported is false, the holder clears its pause and end-card flags and
        // sends the play-start notification itself.
        if (!holder.isSdkPlayerSupported(holder.adModel))
        {
            holder.adPaused = false;
            holder.endcardVisible = false;
            DrawAdHolder2.notifyPlayStart(holder);
        }
    }

    @Override
    public void onEnd()
    {
    }
}
