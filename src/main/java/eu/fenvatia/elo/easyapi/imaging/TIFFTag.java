package eu.fenvatia.elo.easyapi.imaging;

/**
 * All possible tiff tags
 */
public class TIFFTag 
{
	/**
	 * Invalid value
	 */
	public static final int Invalid = 0;
	
	/**
	 * The creator of the image
	 */
	public static final int Artist = 0x013B;
	
	/*
	 * The number of bits per component 
	 */
	public static final int BitsPerSample = 0x0102;
	
	/*
	 * Element of the length of cells for gray scale and color response curves
	 */
	public static final int CellLength = 0x0109;

	/*
	 * Pixeldepth of each column
	 */
	public static final int CellWidth = 0x0108;
	
	/*
	 * Map of color definitions for palette color images
	 */	
	public static final int ColorMap = 0x0140;

	/*
	 * Compression scheme used on the image data
	 */
	public static final int Compression = 0x0103;

	/*
	 * Copyright notice
	 */
	public static final int Copyright  = 0x8298;

	/*
	 * Date and time of image creation
	 */
	public static final int DateTime = 0x0132;
			
	/*
	 * Number of components and the meaning of the additional ones
	 */
	public static final int ExtraSamples= 0x0152;
	
	/*
	 * What is stored in which order in a byte
	 */
	public static final int FillOrder = 0x010A;
	
	/*
	 * An unneccessary offset (fitting size)
	 */
	public static final int FreeByteCounts = 0x0121;
	
	/*
	 * An unneccessary offset (fitting pos)
	 */
	public static final int FreeOffsets = 0x0120;
	
	/*
	 * The gray response curve
	 */
	public static final int GrayResponseCurve = 0x0123;
	
	/*
	 * The unit fo gray response
	 */
	public static final int GrayResponseUnit = 0x0122;
	
	/*
	 * The host computer of this image
	 */
	public static final int HostComputer    = 0x013C;
	
	/*
	 * A string desrcibing the image
	 */
	public static final int ImageDescription = 0x010E;
	
	/*
	 * Length of the image
	 */
	public static final int ImageLength = 0x0101;
	
	/*
	 * Width of the image
	 */
	public static final int ImageWidth = 0x0100;
	
	/*
	 * The manufacturer of the device
	 */
	public static final int Make = 0x010F;
	
	/*
	 * The maximum sample value
	 */
	public static final int MaxSampleValue = 0x0119;
	
	/*
	 * The minimum sample value
	 */
	public static final int MinSampleValue = 0x0118;
	
	/*
	 * The model
	 */
	public static final int Model = 0x0110;
	
	/*
	 * Image and its thumbnail (preview)
	 */
	public static final int NewSubFileType = 0x00FE;
	
	/*
	 * Defines the rotation
	 */
	public static final int Orientation   = 0x0112;
	
	/*
	 * The index in a multi page tiff
	 */
	public static final int PageNumber = 0x0129;
	/*
	 * One of the predifined intpretation values
	 */
	public static final int PhotometricInterpretation = 0x0106;
	
	/*
	 * Defines how the components are stored in the file
	 */
	public static final int PlanarConfiguration    = 0x011C;
	
	/**
	 * Unit for XResolution and YResolution, one of the values in TIFFResolutionUnit.
	 */
	public static final int ResolutionUnit = 0x0128;
	
	/*
	 * The rows per strip
	 */
	public static final int RowsPerStrip = 0x0116;
	
	/*
	 * Number of channels
	 */
	public static final int SamplesPerPixel = 0x0115;
	
	/*
	 * The software that created the file
	 */
	public static final int Software = 0x0131;
	
	/*
	 * The bytecount for each strip
	 */
	public static final int StripByteCounts = 0x0117;
	
	/*
	 * The offset for each strip
	 */
	public static final int StripOffsets = 0x0111;

	/*
	 * The old-style subfile type
	 */
	public static final int  SubfileType = 0x00FF;
	
	/*
	 * The thresholding applied to the image
	 */
	public static final int Thresholding = 0x0107;
	
	/*
	 * The pixel per x unit
	 */
	public static final int XResolution = 0x011A;
	
	/*
	 * The pixel per y unit
	 */
	public static final int YResolution = 0x011B;

	/*
	 * JPEG
	 */
	public static final int JPEGProc = 0x0200;
	/**
	 * Further tags for JPEG compressed image data.
	 */
	public static final int JPEGInterchangeFormat = 0x0201;
	public static final int JPEGInterchangeFormatLength = 0x0202;
	public static final int JPEGRestartInterval = 0x0203;
	public static final int JPEGLosslessPredictors = 0x0205;
	public static final int JPEGPointTransforms = 0x0206;
	public static final int JPEGQTables = 0x0207;
	public static final int JPEGDCTables = 0x0208;
	public static final int JPEGACTables = 0x0209;

	/*
	 * Options for CCITT group 4 (T.6)
	 */
	public static final int T6Options = 0x0125;
	
	/*
	 * Options for CCITT group 3 (T.4)
	 */
	public static final int T4Options = 0x0124;


	/*
	 * Annotation data
	 */
	public static final int AnnotationData = 0x80A4;

	/*
	 * Bug from kodak scanners
	 */
	public static final int KodakBugTag = 0x80A6;
}
