/*
 * Serializes WorkFlowActiveDoc as its superclass part followed by a long, fixed sequence of ints
 * and strings. read fills a blank instance from createObject, and write emits the same sequence.
 * Many fields are gated on the stream's longVersion at several different thresholds, interleaved
 * with fields that are always present. Any change must therefore be made at the same position and
 * under the same gate in both methods.
 */
package de.brivetor.ix.client;

import de.brivetor.ix.strm.IxDataStream;

import java.io.IOException;

public class IxDataStreamSerializeWorkFlowActiveDoc extends IxDataStreamSerializeValueClass
{
    /**
     * Supplies the blank instance that read fills; fields skipped by a version gate keep the
     * values set here.
     */
    public Object createObject() throws InstantiationException,
            IllegalAccessException
    {
        return new WorkFlowActiveDoc();
    }

    /**
     * Every element of the returned array is null until the stream fills it.
     */
    public Object createArray( int length ) throws InstantiationException,
            IllegalAccessException
    {
        return new WorkFlowActiveDoc[length];
    }

    public void read( IxDataStream.Input is, Object object_ ) throws IOException
    {
        // The superclass part comes first, matching write's call to super.write before its own
        // fields.
        super.read( is, object_ );
        de.brivetor.ix.client.WorkFlowActiveDoc obj = (de.brivetor.ix.client.WorkFlowActiveDoc) object_;

        obj.activate = is.readInt();
        obj.alertFromBegin = is.readInt();
        obj.alertTo = is.readInt();
        // Example: at longVersion 7000000013, alertTo2 and alertTo3 are skipped, so the int after
        // alertTo is read into alertWait. At 7000000014, two more ints come in between.
        if( is.longVersion >= 7000000014L )
        {
            obj.alertTo2 = is.readInt();
        }
        if( is.longVersion >= 7000000014L )
        {
            obj.alertTo3 = is.readInt();
        }
        obj.alertWait = is.readInt();
        if( is.longVersion >= 7000000014L )
        {
            obj.alertWait2 = is.readInt();
        }
        if( is.longVersion >= 7000000014L )
        {
            obj.alertWait3 = is.readInt();
        }
        // comment, completionDate and the fields up to flowName have no version gate, so every
        // stream version carries them.
        obj.comment = is.readString();
        obj.completionDate = is.readInt();
        obj.condition = is.readString();
        obj.delayDate = is.readInt();
        obj.delayDays = is.readInt();
        obj.deleted = is.readInt();
        obj.department = is.readInt();
        obj.department2 = is.readInt();
        obj.designDepartment = is.readInt();
        obj.eloObjId = is.readInt();
        obj.flowId = is.readInt();
        obj.flowName = is.readString();
        // formSpec and iconId share the highest gate, 7000040012, just as they do in the WFNode
        // serializer.
        if( is.longVersion >= 7000040012L )
        {
            obj.formSpec = is.readString();
        }
        if( is.longVersion >= 7000040012L )
        {
            obj.iconId = is.readString();
        }
        obj.inUseDate = is.readInt();
        obj.isNext = is.readInt();
        obj.locked = is.readInt();
        obj.lockId = is.readInt();
        obj.moveCyclePosX = is.readInt();
        obj.name = is.readString();
        // nextServerId uses the same 7000000014 gate as the extra alert fields.
        if( is.longVersion >= 7000000014L )
        {
            obj.nextServerId = is.readString();
        }
        obj.nodeFlags = is.readInt();
        obj.nodeId = is.readInt();
        obj.nodeType = is.readInt();
        obj.onActivate = is.readString();
        obj.onTerminate = is.readString();
        obj.posX = is.readInt();
        obj.posY = is.readInt();
        obj.prio = is.readInt();
        // The succ fields travel in the sequence succ_0, succ_1, succ_10 to succ_19, then succ_2
        // to succ_9, not in numeric order. Write keeps the same sequence, and any reordering must
        // be done on both sides.
        obj.succ_0 = is.readInt();
        obj.succ_1 = is.readInt();
        obj.succ_10 = is.readInt();
        obj.succ_11 = is.readInt();
        obj.succ_12 = is.readInt();
        obj.succ_13 = is.readInt();
        obj.succ_14 = is.readInt();
        obj.succ_15 = is.readInt();
        obj.succ_16 = is.readInt();
        obj.succ_17 = is.readInt();
        obj.succ_18 = is.readInt();
        obj.succ_19 = is.readInt();
        obj.succ_2 = is.readInt();
        obj.succ_3 = is.readInt();
        obj.succ_4 = is.readInt();
        obj.succ_5 = is.readInt();
        obj.succ_6 = is.readInt();
        obj.succ_7 = is.readInt();
        obj.succ_8 = is.readInt();
        obj.succ_9 = is.readInt();
        obj.succType = is.readInt();
        obj.tag = is.readInt();
        obj.templateId = is.readInt();
        obj.terminate = is.readInt();
        // userDelayDate needs 7000000000, so streams below that go straight from terminate to
        // userTerminate.
        if( is.longVersion >= 7000000000L )
        {
            obj.userDelayDate = is.readInt();
        }
        obj.userTerminate = is.readString();
        // The version fields mix two gates: versionId and versionName need 7000000008, while
        // versionCreateDate, versionTag and versionUserId need 7000000018. Example: at 7000000010,
        // only versionId and versionName are read, and yNCondition follows them.
        if( is.longVersion >= 7000000018L )
        {
            obj.versionCreateDate = is.readInt();
        }
        if( is.longVersion >= 7000000008L )
        {
            obj.versionId = is.readInt();
        }
        if( is.longVersion >= 7000000008L )
        {
            obj.versionName = is.readString();
        }
        if( is.longVersion >= 7000000018L )
        {
            obj.versionTag = is.readString();
        }
        if( is.longVersion >= 7000000018L )
        {
            obj.versionUserId = is.readInt();
        }
        // yNCondition is ungated and last, so every version ends the object with this string.
        obj.yNCondition = is.readString();
    }

    /**
     * Exact mirror of read. Every write call, its gate and its position must match the
     * corresponding read, or the reading side will assign values to the wrong fields.
     */
    public void write( IxDataStream.Output os, Object object_ ) throws IOException
    {
        super.write( os, object_ );
        de.brivetor.ix.client.WorkFlowActiveDoc obj = (de.brivetor.ix.client.WorkFlowActiveDoc) object_;

        os.writeInt( obj.activate );
        os.writeInt( obj.alertFromBegin );
        os.writeInt( obj.alertTo );
        // Gate must equal read's 7000000014 test for alertTo2.
        if( os.longVersion >= 7000000014L )
        {
            os.writeInt( obj.alertTo2 );
        }
        if( os.longVersion >= 7000000014L )
        {
            os.writeInt( obj.alertTo3 );
        }
        os.writeInt( obj.alertWait );
        if( os.longVersion >= 7000000014L )
        {
            os.writeInt( obj.alertWait2 );
        }
        if( os.longVersion >= 7000000014L )
        {
            os.writeInt( obj.alertWait3 );
        }
        os.writeString( obj.comment );
        os.writeInt( obj.completionDate );
        os.writeString( obj.condition );
        os.writeInt( obj.delayDate );
        os.writeInt( obj.delayDays );
        os.writeInt( obj.deleted );
        os.writeInt( obj.department );
        os.writeInt( obj.department2 );
        os.writeInt( obj.designDepartment );
        os.writeInt( obj.eloObjId );
        os.writeInt( obj.flowId );
        os.writeString( obj.flowName );
        if( os.longVersion >= 7000040012L )
        {
            os.writeString( obj.formSpec );
        }
        if( os.longVersion >= 7000040012L )
        {
            os.writeString( obj.iconId );
        }
        os.writeInt( obj.inUseDate );
        os.writeInt( obj.isNext );
        os.writeInt( obj.locked );
        os.writeInt( obj.lockId );
        os.writeInt( obj.moveCyclePosX );
        os.writeString( obj.name );
        if( os.longVersion >= 7000000014L )
        {
            os.writeString( obj.nextServerId );
        }
        os.writeInt( obj.nodeFlags );
        os.writeInt( obj.nodeId );
        os.writeInt( obj.nodeType );
        os.writeString( obj.onActivate );
        os.writeString( obj.onTerminate );
        os.writeInt( obj.posX );
        os.writeInt( obj.posY );
        os.writeInt( obj.prio );
        // Same non-numeric succ sequence as read, succ_10 to succ_19 before succ_2.
        os.writeInt( obj.succ_0 );
        os.writeInt( obj.succ_1 );
        os.writeInt( obj.succ_10 );
        os.writeInt( obj.succ_11 );
        os.writeInt( obj.succ_12 );
        os.writeInt( obj.succ_13 );
        os.writeInt( obj.succ_14 );
        os.writeInt( obj.succ_15 );
        os.writeInt( obj.succ_16 );
        os.writeInt( obj.succ_17 );
        os.writeInt( obj.succ_18 );
        os.writeInt( obj.succ_19 );
        os.writeInt( obj.succ_2 );
        os.writeInt( obj.succ_3 );
        os.writeInt( obj.succ_4 );
        os.writeInt( obj.succ_5 );
        os.writeInt( obj.succ_6 );
        os.writeInt( obj.succ_7 );
        os.writeInt( obj.succ_8 );
        os.writeInt( obj.succ_9 );
        os.writeInt( obj.succType );
        os.writeInt( obj.tag );
        os.writeInt( obj.templateId );
        os.writeInt( obj.terminate );
        if( os.longVersion >= 7000000000L )
        {
            os.writeInt( obj.userDelayDate );
        }
        os.writeString( obj.userTerminate );
        // These five gates must stay in the same order and at the same thresholds as in read,
        // 7000000018, 7000000008, 7000000008, 7000000018, 7000000018.
        if( os.longVersion >= 7000000018L )
        {
            os.writeInt( obj.versionCreateDate );
        }
        if( os.longVersion >= 7000000008L )
        {
            os.writeInt( obj.versionId );
        }
        if( os.longVersion >= 7000000008L )
        {
            os.writeString( obj.versionName );
        }
        if( os.longVersion >= 7000000018L )
        {
            os.writeString( obj.versionTag );
        }
        if( os.longVersion >= 7000000018L )
        {
            os.writeInt( obj.versionUserId );
        }
        os.writeString( obj.yNCondition );
    }
}
