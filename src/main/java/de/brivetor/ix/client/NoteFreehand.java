package de.brivetor.ix.client;

public class NoteFreehand
{
    protected int width;
	protected PointInfo points[];
	protected int strikeoutWidth;
	protected int strikeoutColor;

    public NoteFreehand() {
    }

    /**
     * Copies the point array element by element, so rhs and the copy share no PointInfo. A null
     * array stays null.
     */
    public NoteFreehand( NoteFreehand rhs ) {
    	width = rhs.width;
		if ( rhs.points != null ) {
			points = new PointInfo[rhs.points.length];
			for ( int i = 0; i < rhs.points.length; i++ ) points[i] = new PointInfo( rhs.points[i] );
		}
    	strikeoutWidth = rhs.strikeoutWidth;
    	strikeoutColor = rhs.strikeoutColor;
    }

    /**
     * @return the width
     */
    public int getWidth() {
        return width;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * @return the points
     */
    public PointInfo[] getPoints() {
        // Returns the internal array, not a copy.
        return points;
    }

    /**
     * @param points
     *            the points to set
     */
    public void setPoints(PointInfo[] points) {
        // Stores the caller's array without copying, so later changes to it show through.
        this.points = points;
    }

    /**
     * @return the strikeoutWidth
     */
    public int getStrikeoutWidth() {
        return strikeoutWidth;
    }

    /**
     * @param strikeoutWidth
     *            the strikeoutWidth to set
     */
    public void setStrikeoutWidth(int strikeoutWidth) {
        this.strikeoutWidth = strikeoutWidth;
    }

    /**
     * @return the strikeoutColor
     */
    public int getStrikeoutColor() {
        return strikeoutColor;
    }

    /**
     * @param strikeoutColor
     *            the strikeoutColor to set
     */
    public void setStrikeoutColor(int strikeoutColor) {
        this.strikeoutColor = strikeoutColor;
    }
}
