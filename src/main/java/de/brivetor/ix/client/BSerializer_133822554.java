package de.brivetor.ix.client;

import byps.BBufferBin;
import byps.BException;
import byps.BInput;
import byps.BInputBin;
import byps.BOutput;
import byps.BOutputBin;
import byps.BSerializer;

/**
 * Serializer for {@link de.brivetor.ix.client.StartWorkflowInfo}.
 */
public class BSerializer_133822554 extends BSerializer_175726414 {

    /** Singleton instance of this serializer. */
    public static final BSerializer instance = new BSerializer_133822554();

    /**
     * Registers this serializer under type id 133822554, the id used for StartWorkflowInfo.
     */
    public BSerializer_133822554() {
        super(133822554);
    }

    /**
     * Lets a subclass reuse this field layout under its own type id.
     */
    public BSerializer_133822554(int typeId) {
        super(typeId);
    }

    @Override
    public void write(Object value_, BOutput out_, long version_) throws BException { 
        StartWorkflowInfo value = (StartWorkflowInfo) value_;
        // Base class fields go first; read must call super.read at the same point or every later
        // field shifts.
        super.write(value, out_, version_);
        BOutputBin out = (BOutputBin) out_; 
        BBufferBin bbuf_ = out.bbuf; 

        // Write values 
        // start field 1 (flowName)
        bbuf_.putString(value.flowName);
        // end field 1
        // start field 2 (flowOwner)
        bbuf_.putString(value.flowOwner);
        // end field 2
        // start field 3 (templFlowId)
        bbuf_.putString(value.templFlowId);
        // end field 3
    }

    @Override
    public Object read(Object value_, BInput in_, long version_) throws BException {
        BInputBin in = (BInputBin) in_; 
        // Reuses a passed-in instance so a subclass can fill it; only a fresh object is registered
        // with onObjectCreated.
        StartWorkflowInfo value = (StartWorkflowInfo) 
                (value_ != null ? value_ : in.onObjectCreated(new StartWorkflowInfo()));
        super.read(value, in, version_); 
        BBufferBin bbuf_ = in.bbuf; 

        // Read values 
        // start field 1 (flowName)
        value.flowName = bbuf_.getString();
        // end field 1
        // start field 2 (flowOwner)
        value.flowOwner = bbuf_.getString();
        // end field 2
        // start field 3 (templFlowId)
        value.templFlowId = bbuf_.getString();
        // end field 3
        return value; 
    } 
} // BSerializer_133822554
