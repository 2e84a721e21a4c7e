/*
 * Converts WFNode objects to and from an IxDataStream. The superclass part comes first, then each
 * WFNode field in one fixed sequence. The stream gets a blank instance or array from the two
 * factory methods, and read fills it. write emits the same fields in the same order. Several
 * fields are on the wire only when the stream's longVersion reaches a threshold. Both methods test
 * identical thresholds at identical positions, so read consumes exactly what write produced at an
 * equal longVersion.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWFNode extends IxDataStreamSerializeValueClass
{
    /**
     * Supplies the blank WFNode that read later populates field by field.
     */
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WFNode();
    }

    /**
     * Every element of the returned array is null, and a negative length throws
     * NegativeArraySizeException.
     */
    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WFNode[length];
    }

    /**
     * The sequence of reads must match write exactly, because the stream carries no field names.
     * One extra or missing call shifts every later value onto the wrong field.
     */
    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        // The inherited part is consumed first, which matches write calling super.write before its
        // own fields.
        super.read( is, object_ );
        // Throws ClassCastException if the stream passes an object that is not a WFNode.
        de.brivetor.ix.client.WFNode obj = (de.brivetor.ix.client.WFNode) object_;

        obj.allowActivate = is.readBoolean();
        obj.comment = is.readString();
        obj.delayDateIso = is.readString();
        obj.delayDays = is.readInt();
        obj.department2 = is.readInt();
        obj.designDepartment = is.readInt();
        obj.enterDateIso = is.readString();
        obj.exitDateIso = is.readString();
        obj.flags = is.readInt();
        // Example: at longVersion 7000000015, formSpec and iconId are skipped and keep their
        // constructed values. The next string is taken as inUseDateIso, and processOnServerId
        // further down is read because its gate is exactly 7000000015.
        if( is.longVersion >= 7000040012L )
        {
            obj.formSpec = is.readString();
        }
        if( is.longVersion >= 7000040012L )
        {
            obj.iconId = is.readString();
        }
        obj.id = is.readInt();
        obj.inUseDateIso = is.readString();
        obj.isNext = is.readInt();
        obj.moveCyclePosX = is.readInt();
        obj.name = is.readString();
        obj.nbOfDonesToExit = is.readInt();
        // objKeyNames here and scriptNames further down share the 7000000021 gate, so a stream
        // either has both string arrays or neither.
        if( is.longVersion >= 7000000021L )
        {
            obj.objKeyNames = is.readArrayString();
        }
        obj.onEnter = is.readString();
        obj.onExit = is.readString();
        // This gate is 6000098, far below the others, so any stream at 7000000000 or above
        // includes overTimeLimit.
        if( is.longVersion >= 6000098L )
        {
            obj.overTimeLimit = is.readBoolean();
        }
        obj.posX = is.readInt();
        obj.posY = is.readInt();
        if( is.longVersion >= 7000000015L )
        {
            obj.processOnServerId = is.readString();
        }
        if( is.longVersion >= 7000000021L )
        {
            obj.scriptNames = is.readArrayString();
        }
        obj.tag = is.readInt();
        obj.timeLimit = is.readInt();
        if( is.longVersion >= 7000000016L )
        {
            // The cast succeeds only if readArrayObject returns an array whose runtime type is
            // WFTimeLimit[]; any other array type throws ClassCastException.
            obj.timeLimitEscalations = (de.brivetor.ix.client.WFTimeLimit[]) is.readArrayObject();
        }
        obj.timeLimitIso = is.readString();
        obj.type = is.readInt();
        if( is.longVersion >= 7000000000L )
        {
            obj.userDelayDateIso = is.readString();
        }
        obj.userId = is.readInt();
        obj.userName = is.readString();
        obj.userTerminate = is.readString();
        obj.yesNoCondition = is.readString();
    }

    /**
     * Mirror of read. A new field must go in at the same position and under the same version test
     * in both methods, or objects written here will be misread.
     */
    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WFNode obj = (de.brivetor.ix.client.WFNode) object_;

        os.writeBoolean( obj.allowActivate );
        os.writeString( obj.comment );
        os.writeString( obj.delayDateIso );
        os.writeInt( obj.delayDays );
        os.writeInt( obj.department2 );
        os.writeInt( obj.designDepartment );
        os.writeString( obj.enterDateIso );
        os.writeString( obj.exitDateIso );
        os.writeInt( obj.flags );
        // This threshold must equal the one in read; a mismatch would make read treat the next
        // value, the id int, as formSpec.
        if( os.longVersion >= 7000040012L )
        {
            os.writeString( obj.formSpec );
        }
        if( os.longVersion >= 7000040012L )
        {
            os.writeString( obj.iconId );
        }
        os.writeInt( obj.id );
        os.writeString( obj.inUseDateIso );
        os.writeInt( obj.isNext );
        os.writeInt( obj.moveCyclePosX );
        os.writeString( obj.name );
        os.writeInt( obj.nbOfDonesToExit );
        if( os.longVersion >= 7000000021L )
        {
            os.writeArrayString( obj.objKeyNames );
        }
        os.writeString( obj.onEnter );
        os.writeString( obj.onExit );
        if( os.longVersion >= 6000098L )
        {
            os.writeBoolean( obj.overTimeLimit );
        }
        os.writeInt( obj.posX );
        os.writeInt( obj.posY );
        if( os.longVersion >= 7000000015L )
        {
            os.writeString( obj.processOnServerId );
        }
        if( os.longVersion >= 7000000021L )
        {
            os.writeArrayString( obj.scriptNames );
        }
        os.writeInt( obj.tag );
        os.writeInt( obj.timeLimit );
        // Written as a nested object array, so each WFTimeLimit element is encoded by the stream's
        // serializer for that type.
        if( os.longVersion >= 7000000016L )
        {
            os.writeArrayObject( obj.timeLimitEscalations );
        }
        os.writeString( obj.timeLimitIso );
        os.writeInt( obj.type );
        if( os.longVersion >= 7000000000L )
        {
            os.writeString( obj.userDelayDateIso );
        }
        os.writeInt( obj.userId );
        os.writeString( obj.userName );
        os.writeString( obj.userTerminate );
        os.writeString( obj.yesNoCondition );
    }
}
